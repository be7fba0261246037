/*
 * Launch screen that fetches remote configuration, decides from it whether ads are shown, and then
 * either plays a splash ad or opens MainActivity. initData picks one of two config requests. Each
 * request writes its results into static fields of AdConfig and AdBaseActivity, retries on error,
 * and then calls proceedAfterConfig. That method waits 500 ms before initAds, which sets up Umeng
 * and the ad SDK and loads the splash ad only while AdConfig.adClosed is false. Ads being off,
 * failed SDK setup, an ad error, a timeout, a skip and the countdown ending each lead to
 * startMainActivity, which also finishes this screen.
 */
package tai.raise.children.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import h.a.a.g.a;
import l.f.i.p;

import tai.raise.children.MainActivity;
import tai.raise.children.R;
import tai.raise.children.base.BaseActivity;
import tai.raise.children.entity.AdConfigModel;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.ad.AdConfig;
import tai.raise.children.ad.AdSdkManager;
import tai.raise.children.ad.AdScreenUtils;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;    //开屏广告容器
    /**
     * Attempt counter shared by requestAdConfig and requestAppConfig. It starts at 1: an error at
     * 1 or 2 bumps it and retries, while an error at 3 gives up, so at most three attempts are
     * made before moving on.
     */
    private int retryCount = 1;
    // 为 true 时把广告高度缩小到 4/5
    private boolean compactAdSize = false;
    private TTAdNative adNative;

    /**
     * 跳转主页面
     */
    private void startMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        // Finishing removes the launcher from the back stack, so Back from MainActivity does not
        // return here; the overridden finish also drops the exit animation.
        finish();
    }

    /**
     * 请求广告控制信息
     */
    private void requestAdConfig() {
        // Requests the ad control entries for AdConfig.getConfigKey(); initData takes this path
        // only when that key is not "1" and a code id is set.
        p httpParams = p.n("api/queryConfigByKey");
        httpParams.d("key", AdConfig.getConfigKey());
        httpParams.b(AdConfigModel.class).g(h_2.c(this)).a(new a<AdConfigModel>() {
            @Override
            public void d(AdConfigModel configModel) {
                // The map is read only when the code is 200 and the map is non-null; any other
                // reply just sets adClosed from getCloseAd() == 1 and leaves vacation and the
                // timeout unchanged.
                if (configModel.getCode() == 200) {
                    Map<String,String> configMap;
                    if ((configMap = configModel.getObj()) != null) {
                        String status = configMap.get("status");
                        // A status of "0" together with the value "1.1" under this build's channel
                        // key forces ads off, whatever getCloseAd() says.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(configMap.get(getString(R.string.channel)))) {
                            AdConfig.adClosed = true;
                        }else {
                            String channel = getString(R.string.channel);
                            // Otherwise getCloseAd() decides only when it is not -1 and the
                            // channel is one of the two named here. For example, one of those
                            // channels with closeAd 0 gets ads on, while any other channel gets
                            // ads off only if its map entry equals "1.1".
                            if (configModel.getCloseAd() == -1 || (!"huawei".equals(channel) && !"vivo".equals(channel))) {
                                AdConfig.adClosed = "1.1".equalsIgnoreCase(configMap.get(getString(R.string.channel)));
                            }else{
                                AdConfig.adClosed = configModel.getCloseAd() == 1;
                            }
                        }
                        // Vacation starts from the model value and is zeroed by status "0". A map
                        // value of "1" or "2" under the next key then overrides it, and because
                        // that check runs last it wins over the status rule.
                        AdConfig.vacation = configModel.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.vacation = 0;
                        }
                        String meizu = configMap.get("meizu");
                        if ("1".equals(meizu)) {
                            AdConfig.vacation = 1;
                        } else if ("2".equals(meizu)) {
                            AdConfig.vacation = 2;
                        }
                        // A numeric value is read as minutes and stored as milliseconds, so "5"
                        // gives 5 * 60 * 1000 = 300000. An empty or non-numeric value leaves
                        // adTimeoutMs as it was.
                        String val = configMap.get("baidu");
                        if (!TextUtils.isEmpty(val)) {
                            try {
                                int val2 = Integer.parseInt(val);
                                AdBaseActivity.adTimeoutMs = val2 * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adClosed = configModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adClosed = configModel.getCloseAd() == 1;
                }

                // Reached after every successful reply whatever its content, so the launch
                // continues even when the reply carries no usable config.
                proceedAfterConfig();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Config failures do not block the launcher: after the third failed attempt it
                // proceeds with whatever AdConfig already holds.
                if (retryCount > 2) {
                    proceedAfterConfig();
                } else {
                    retryCount++;
                    requestAdConfig();
                }
            }
        });
    }

    /**
     * 初始化友盟
     */
    private void initUmengSdk() {
        // Passes this build's channel string as the Umeng channel; it is called only from initAds,
        // and only when ads are not closed.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAds() {
        // The adClosed value here already includes the empty-code-id rule applied in
        // proceedAfterConfig.
        if (!AdConfig.adClosed) {
            // 初始化友盟SDK
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            // When the SDK reports it is already initialised, the splash loads at once; otherwise
            // AdSdkManager.init runs first and its callback continues.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkManager.init(new TTAdSdk.InitCallback() {

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // The failure is recorded in the shared adClosed flag before leaving for
                        // MainActivity.
                        AdConfig.adClosed = true;
                        startMainActivity();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                });
            }
        } else {
            startMainActivity();
        }
    }


    private void loadSplashAd() {
        DisplayMetrics realMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);

        // The image size uses the full screen height, and the express height is derived from that
        // same height.
        float expressViewWidth = AdScreenUtils.getExpressWidth(this);
        int imageWidth = AdScreenUtils.getImageWidth(this);
        int imageHeight = AdScreenUtils.getScreenHeight(this);
        float expressViewHeight = AdScreenUtils.getExpressHeight(this, imageHeight);
        // With compactAdSize both heights shrink to four fifths, e.g. an image height of 2000
        // becomes (int) (2000 * 4 / 5.0f) = 1600. The flag starts false, so full size is requested
        // by default.
        if (compactAdSize) {
            expressViewHeight = expressViewHeight * 4 / 5;
            imageHeight = (int) (imageHeight * 4 / 5.0f);
        }
        // A new loader is created on each call and kept in adNative.
        adNative = AdSdkManager.getInstance().createAdNative(this);

        // 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId()) //广告位id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)//设置期望模板渲染视图的宽高
                .setImageAcceptedSize(imageWidth, imageHeight)
                .build();

        //请求广告
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Any load error goes straight to MainActivity without showing anything.
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                startMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad returns before any view is attached or any listener is set.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                final View view = ad.getSplashView();
                // The view is attached only while the container is bound and the activity is not
                // finishing. Otherwise the launcher moves on to MainActivity, but the listeners
                // below are still registered.
                if (view != null && mSplashContainer != null && !isFinishing()) {
                    // Clearing first keeps a single splash view in the container.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // When ads are flagged closed, the splash is still shown but is made
                    // non-clickable.
                    if (AdConfig.adClosed) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }

                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        // Skip and the end of the countdown both leave for MainActivity; the click
                        // and show callbacks only log.
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMainActivity();
                    }
                });
                // A download listener is attached only for download-type ads. Its hasShow flag
                // flips to true on the first progress callback, and the other callbacks do
                // nothing.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }

            }

            @Override
            public void onTimeout() {
                // The 3000 passed to loadSplashAd is the load timeout in milliseconds; running
                // past it is handled like an error.
                startMainActivity();
            }
        }, 3000);
    }

    /**
     * Fallback config request, used when the config key is "1" or no code id is set; it always
     * queries the fixed key "tai.raise.children".
     */
    private void requestAppConfig() {
        p httpParams = p.n("api/queryConfigByKey");
        httpParams.d("key", "tai.raise.children");
        httpParams.b(AdConfigModel.class).g(h_2.c(this)).a(new a<AdConfigModel>() {
            @Override
            public void d(AdConfigModel configModel) {
                if (configModel.getCode() == 200) {
                    Map<String,String> configMap;
                    if ((configMap = configModel.getObj()) != null) {
                        // Stores the app name and the per-channel values from the map through
                        // AdConfig setters, which requestAdConfig does not do.
                        AdConfig.setAppName(configMap.get("appName"));
                        AdConfig.setHuawei(configMap.get("huawei"));
                        AdConfig.setVivo(configMap.get("vivo"));
                        AdConfig.setXiaomi(configMap.get("xiaomi"));
                        AdConfig.setOppo(configMap.get("oppo"));
                        AdConfig.setThree(configMap.get("three"));
                        String channel = getString(R.string.channel);
                        // Unlike requestAdConfig, there is no status-based force-close here.
                        // adClosed follows getCloseAd() for the two named channels when it is not
                        // -1, and otherwise follows the "1.1" check on this build's channel entry.
                        if (configModel.getCloseAd() == -1 || (!"huawei".equals(channel) && !"vivo".equals(channel))) {
                            AdConfig.adClosed = "1.1".equalsIgnoreCase(configMap.get(getString(R.string.channel)));
                        }else{
                            AdConfig.adClosed = configModel.getCloseAd() == 1;
                        }

                        // Vacation and timeout handling match requestAdConfig: the model value,
                        // then zero on status "0", then an override by "1" or "2", and minutes
                        // converted to milliseconds for the timeout entry.
                        AdConfig.vacation = configModel.getVacation();
                        String status = configMap.get("status");
                        if ("0".equals(status)) {
                            AdConfig.vacation = 0;
                        }
                        String meizu = configMap.get("meizu");
                        if ("1".equals(meizu)) {
                            AdConfig.vacation = 1;
                        } else if ("2".equals(meizu)) {
                            AdConfig.vacation = 2;
                        }
                        String val = configMap.get("baidu");
                        if (!TextUtils.isEmpty(val)) {
                            try {
                                int val2 = Integer.parseInt(val);
                                AdBaseActivity.adTimeoutMs = val2 * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adClosed = configModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adClosed = configModel.getCloseAd() == 1;
                }

                proceedAfterConfig();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Uses the same retryCount as requestAdConfig, so both requests count toward one
                // limit of three attempts.
                if (retryCount > 2) {
                    proceedAfterConfig();
                } else {
                    retryCount++;
                    requestAppConfig();
                }
            }
        });
    }

    /**
     * Common step after either config request; it runs after a successful reply or after the last
     * failed retry.
     */
    private void proceedAfterConfig() {
        // An empty code id leaves no ad slot to request, so ads are forced closed. This covers the
        // requestAppConfig path that initData chose because the code id was empty.
        if (TextUtils.isEmpty(AdConfig.getCodeId())) {
            AdConfig.adClosed = true;
        }
        // The 500 ms delay is posted through a Handler bound to the calling thread's looper, and
        // initAds runs after it.
        new Handler().postDelayed(() -> {
            initAds();
        }, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // Checked first, so a relaunch into a running task also skips the ad state reset and the
        // config requests below.
        int flags = getIntent().getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // 已有任务被带到前台时直接结束
            finish();
            return;
        }
        // Static state in AdBaseActivity outlives single activities in the process, so it is reset
        // here on each fresh launch, before any config is fetched.
        AdBaseActivity.lastAdTime = 0;
        AdBaseActivity.lastClickTime = 0;
        AdBaseActivity.adEnabled = true;

        // The ad-config request needs both a config key other than "1" and a non-empty code id;
        // every other case uses requestAppConfig.
        if (!"1".equals(AdConfig.getConfigKey()) && !TextUtils.isEmpty(AdConfig.getCodeId())) {
            requestAdConfig();
        } else {
            requestAppConfig();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature and fullscreen flags are set before super.onCreate because
        // requestWindowFeature throws once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the transition animation on every finish, including the ones in
        // startMainActivity and in the relaunch check in initData.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Detaches any splash ad view; the check guards against a container that was never bound.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }

}
