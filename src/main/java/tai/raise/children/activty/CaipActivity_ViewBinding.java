/*
 * Assigns CaipActivity's topbar, rv, bannerView and bannerView2 fields by finding each id in the
 * source view and casting it to the field's declared type; findRequiredViewAsType throws if any of
 * them is missing, so the layout must contain all four. unbind releases nothing.
 */
package tai.raise.children.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.raise.children.R;

public class CaipActivity_ViewBinding implements Unbinder {
    public CaipActivity_ViewBinding(CaipActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'",
            FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
