/* Stand-in for BaseRecyclerViewAdapterHelper's item (and child) click listener (shrunk name). */
package g.a.a.a.a.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d_2 {
    void c(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
