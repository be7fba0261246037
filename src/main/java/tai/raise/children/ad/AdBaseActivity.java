package tai.raise.children.ad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

import tai.raise.children.base.BaseActivity;

/**
 * Screen with ads. showInterstitialAd ends in onReady, the after-ad hook: at once when ads are off,
 * paced out or none is served, else when the shown ad is closed.
 */
public abstract class AdBaseActivity extends BaseActivity {

    /** Least time between two interstitials. */
    public static long adTimeoutMs = 0;
    public static long lastAdTime = 0;
    public static long lastClickTime = 0;
    public static boolean adEnabled = true;

    /** Shows an interstitial if one may be shown, then runs afterAd. */
    public static void showInterstitial(Activity activity, Runnable afterAd) {
        long now = System.currentTimeMillis();
        if (AdConfig.adClosed || !adEnabled || activity == null || now - lastAdTime < adTimeoutMs) {
            afterAd.run();
            return;
        }
        AdSdkManager.getInstance().loadExpressAd(activity, new TTAdNative.ExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                afterAd.run();
            }

            @Override
            public void onAdLoad(View adView) {
                lastAdTime = System.currentTimeMillis();
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(adView);
                dialog.setOnDismissListener(d -> afterAd.run());
                dialog.show();
            }
        });
    }

    protected void showInterstitialAd() {
        showInterstitial(this, this::onReady);
    }

    /** The after-ad hook: runs the choice the user made before the ad. */
    protected void onReady() {
    }

    /** Shows a banner in bannerView; both views are hidden when ads are off or none is served. */
    protected void showBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        if (AdConfig.adClosed) {
            hide(bannerView, bannerView2);
            return;
        }
        AdSdkManager.getInstance().loadExpressAd(this, new TTAdNative.ExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                hide(bannerView, bannerView2);
            }

            @Override
            public void onAdLoad(View adView) {
                bannerView.removeAllViews();
                bannerView.addView(adView);
                bannerView.setVisibility(View.VISIBLE);
            }
        });
    }

    private static void hide(ViewGroup... views) {
        for (ViewGroup view : views) {
            if (view != null) view.setVisibility(View.GONE);
        }
    }
}
