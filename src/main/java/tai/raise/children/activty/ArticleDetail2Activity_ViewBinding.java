/*
 * Fills ArticleDetail2Activity's topBar, webView and bannerView fields by finding each id in the
 * source view and casting it to the declared type; findRequiredViewAsType throws when a required
 * view is absent, and unbind does nothing.
 */
package tai.raise.children.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.raise.children.R;
import tai.raise.children.view.ProgressWebView;

public class ArticleDetail2Activity_ViewBinding implements Unbinder {
  public ArticleDetail2Activity_ViewBinding(ArticleDetail2Activity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
