/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * set in start. For the privacy policy it fetches the text from the server while a loading dialog
 * shows, and falls back to the bundled asset page on an unusable reply or an error. The user
 * agreement always comes from assets. After each page load, the WebView client calls page scripts
 * with the company and app names, plus a notice text for one channel.
 */
package tai.raise.children.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import h.a.a.g.a;
import l.f.i.p;

import tai.raise.children.R;
import tai.raise.children.base.BaseActivity;
import tai.raise.children.entity.PolicyModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * 从服务端拉取隐私，加载到webview
     */
    private void loadPolicy() {
        showLoadingDialog("加载中...");
        p httpParams = p.n("api/getPolicy");
        httpParams.d("umengid", "tai.raise.children");
        httpParams.b(PolicyModel.class).g(h_2.c(this)).a(new a<PolicyModel>() {
            @Override
            public void d(PolicyModel policyModel) {
                dismissLoading();
                // Server text is used only with code 200, a non-null obj and a non-empty
                // privContent; every other reply loads the bundled privacy page.
                if (policyModel.code == 200 && policyModel.obj != null) {
                    String privContent = policyModel.obj.privContent;
                    if (!TextUtils.isEmpty(privContent)) {
                        // Html.fromHtml decodes entities and drops tags, so an escaped body such
                        // as &lt;p&gt;Hi&lt;/p&gt; becomes <p>Hi</p>, which is then rendered as
                        // markup.
                        privContent = Html.fromHtml(privContent).toString();
                        // With a null base URL, text/html and UTF-8, the string itself is loaded
                        // as the page.
                        webView.loadDataWithBaseURL(null, privContent, "text/html", "UTF-8", null);
                        return;
                    }
                }
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the bundled privacy page instead of an empty view.
                dismissLoading();
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    /**
     * Type 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PrivacyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript is enabled so the calls in onPageFinished can run against the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page finish, including the asset fallbacks, and passes string
                // resources into the page's setCompany and textModify functions; the callbacks
                // ignore the results.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

                // Only builds whose channel string equals this value also push the extra notice
                // text into the page.
                if ("vivo".equals(getString(R.string.channel))) {
                    webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        });
        if (type == 0) {
            topBar.w("隐私政策");
            loadPolicy();
        } else {
            topBar.w("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.p().setOnClickListener(view1 -> onBackClick(view1));
    }

    private void onBackClick(View view) {
        finish();
    }

}
