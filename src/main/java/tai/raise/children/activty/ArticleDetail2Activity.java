/*
 * Displays a fixed article read from the asset file tzfx.txt through DateUtils.readAssetFile,
 * under a constant title. loadArticle follows the same steps as in ArticleDetail1Activity: on a
 * background thread Jsoup resizes images, strips link targets and drops reply-read elements. A
 * post to the top-bar view then dismisses the loading dialog and loads the HTML into the web view.
 */
package tai.raise.children.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.raise.children.R;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.util.DateUtils;
import tai.raise.children.view.ProgressWebView;

public class ArticleDetail2Activity extends AdBaseActivity {
  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.webView)
  ProgressWebView webView;
  @BindView(R.id.bannerView)
  ViewGroup bannerView;

  @Override
  protected int getLayoutId() {
    return R.layout.web_ui;
  }

  @Override
  protected void initData() {
    topBar.r(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
      public void onClick(View param1View) {
        ArticleDetail2Activity.this.finish();
      }
    });
    String path = "tzfx.txt";
    String html = DateUtils.readAssetFile(path);

    topBar.w("详情");
    loadArticle(html);
  }

  private void loadArticle(String html) {
    showLoadingDialog("加载中...");
    String html2 = html;
    new Thread() {
      public void run() {
        super.run();
        Element element = Jsoup.parse(html2);
        element.getElementsByClass("single-content");
        Iterator<Element> it = element.getElementsByTag("img").iterator();
        while (true) {
          if (!it.hasNext()) {
            break;
          }
          Element element2 = it.next();
          element2.removeAttr("style");
          element2.attr("width", "100%").attr("height", "auto");
        }
        it = element.getElementsByTag("a").iterator();
        while (it.hasNext()) {
          it.next().removeAttr("href");
        }
        Elements elements3 = element.getElementsByClass("reply-read");
        // getElementsByClass can return an empty list, and removing an empty list changes nothing,
        // so pages without reply-read blocks pass through unchanged.
        if (elements3 != null) {
          elements3.remove();
        }
        // The serialized markup covers the whole parsed document, not a single selected element.
        String content = element.html();


        topBar.post(new Runnable() {
          @Override
          public void run() {
            dismissLoading();

            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
          }
        });
      }
    }.start();
  }
}
