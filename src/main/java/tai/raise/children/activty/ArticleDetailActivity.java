/*
 * Loads the web page named by the url of an ArticleModel passed as the "model" serializable extra,
 * and shows part of it. On a background thread, loadArticle fetches and parses the page with Jsoup
 * and cleans images, links and reply-read blocks across the whole document. It then keeps only the
 * single-content elements. Results reach the UI thread through topBar.post: either the HTML is
 * loaded into the web view, or on an IOException a retry message is shown.
 */
package tai.raise.children.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.raise.children.R;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.entity.ArticleModel;
import tai.raise.children.view.ProgressWebView;

public class ArticleDetailActivity extends AdBaseActivity {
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
                ArticleDetailActivity.this.finish();
            }
        });

        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.w("详情");
        loadArticle(model.url);
    }

    private void loadArticle(final String url) {
        showLoadingDialog("加载中...");
        new Thread() {
            public void run() {
                super.run();
                try {
                    Element element = Jsoup.connect(url).get();
                    // These elements are selected before the cleanup, but they are live nodes of
                    // the same document, so the image, link and reply-read edits below still show
                    // up in their HTML.
                    Elements elements = element.getElementsByClass("single-content");

                    for (Element element2 : element.getElementsByTag("img")) {
                        element2.removeAttr("style");
                        element2.attr("width", "100%").attr("height", "auto");
                    }

                    for (Element element2 : element.getElementsByTag("a")) {
                        element2.removeAttr("href");
                    }

                    Elements elements3 = element.getElementsByClass("reply-read");
                    if (elements3 != null) {
                        elements3.remove();
                    }
                    // Joins the inner HTML of every single-content match; a page with no such
                    // element yields an empty string and a blank view.
                    String content = elements.html();

                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();

                            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {

                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showInfoDialog(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

}
