package tai.raise.children.ad;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.lang.ref.WeakReference;

/**
 * Preloads an interstitial for one bound screen, so that it is ready when asked for.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private View loadedAd;

    public static AdManager getInstance() {
        return instance;
    }

    public void bind(Activity activity) {
        this.activity = new WeakReference<>(activity);
        loadedAd = null;
    }

    /** Loads an ad for the bound screen, unless one is loaded and reload is false. */
    public void load(boolean reload) {
        Activity host = activity.get();
        if (host == null || (loadedAd != null && !reload)) {
            return;
        }
        AdSdkManager.getInstance().loadExpressAd(host, new TTAdNative.ExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                loadedAd = null;
            }

            @Override
            public void onAdLoad(View adView) {
                loadedAd = adView;
            }
        });
    }
}
