/* Stand-in for BaseRecyclerViewAdapterHelper's item (and child) click listener (shrunk name). */
package g.a.a.a.a.c;

import android.view.View;

public interface d_2 {
    void c(g.a.a.a.a.a<?, ?> adapter, View view, int position);
}
