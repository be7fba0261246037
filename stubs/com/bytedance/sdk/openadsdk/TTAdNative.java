/* Stand-in for the Pangle ad loader: every load reports no fill. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Every load calls onError at once, unlike Pangle, which fetches ads asynchronously.
 */
public final class TTAdNative {
    public static final int NO_FILL = 20001;

    TTAdNative() {
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface ExpressAdListener {
        void onError(int code, String message);

        void onAdLoad(View adView);
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
        listener.onError(NO_FILL, "no ad");
    }

    /** Interstitial and banner ads. */
    public void loadExpressAd(AdSlot slot, ExpressAdListener listener) {
        listener.onError(NO_FILL, "no ad");
    }
}
