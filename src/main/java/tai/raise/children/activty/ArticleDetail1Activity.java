/*
 * Shows an HTML string passed in the intent; start2 builds that intent from a title and content.
 * initData sets the title and hands the HTML to loadArticle. loadArticle shows a loading dialog,
 * rewrites the markup with Jsoup on a new thread, then posts back to dismiss the dialog and load
 * the result into the web view.
 */
package tai.raise.children.activty;

import android.content.Context;
import android.content.Intent;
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
import tai.raise.children.view.ProgressWebView;

public class ArticleDetail1Activity extends AdBaseActivity {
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
        ArticleDetail1Activity.this.finish();
      }
    });
    String title = getIntent().getStringExtra("title");
    String html = getIntent().getStringExtra("content");

    topBar.w(title);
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
          // Style is removed before width 100% and height auto are set, so inline sizes cannot
          // override them and each image scales to the view width.
          element2.removeAttr("style");
          element2.attr("width", "100%").attr("height", "auto");
        }
        it = element.getElementsByTag("a").iterator();
        while (it.hasNext()) {
          // Removing href leaves the link text visible but no longer navigable.
          it.next().removeAttr("href");
        }
        Elements elements3 = element.getElementsByClass("reply-read");
        if (elements3 != null) {
          elements3.remove();
        }
        String content = element.html();


        // Posting through the top-bar view moves the dialog and WebView calls back onto the main
        // thread, which owns those views.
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

  public static void start2(Context context, String title,String content) {
    Intent intent = new Intent(context, ArticleDetail1Activity.class);
    intent.putExtra("title", title);
    intent.putExtra("content", content);
    context.startActivity(intent);
  }
}
