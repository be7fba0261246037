/*
 * Wraps the ad SDK behind one shared instance. init starts the SDK with the app context and this
 * app's slot code, and loadExpressAd builds a slot with that code for each request. The
 * personalised-ads flag lives in a private preferences file of its own.
 */
package tai.raise.children.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import tai.raise.children.App;

/**
 * Starts the ad SDK, makes ad loaders, and keeps the personalised-ads setting.
 */
public class AdSdkManager {

    private static final AdSdkManager instance = new AdSdkManager();
    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONAL = "personal_recommend";

    public static AdSdkManager getInstance() {
        return instance;
    }

    public static void init(TTAdSdk.InitCallback callback) {
        // The slot code is read when init runs; loadExpressAd reads it again for each request.
        TTAdSdk.init(App.getContext(), AdConfig.getCodeId(), callback);
    }

    public TTAdNative createAdNative(Activity activity) {
        return TTAdSdk.createAdNative(activity);
    }

    /** Asks for one interstitial or banner ad of this app's slot. */
    public void loadExpressAd(Activity activity, TTAdNative.ExpressAdListener listener) {
        // A new loader and a new slot on each call; nothing is cached, so each banner or
        // interstitial request makes its own.
        createAdNative(activity).loadExpressAd(new AdSlot.Builder().setCodeId(AdConfig.getCodeId()).build(), listener);
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPersonalRecommendEnabled() {
        // Defaults to true, so the setting is on until the user turns it off.
        return prefs().getBoolean(KEY_PERSONAL, true);
    }

    public static void setPersonalRecommendEnabled(boolean enabled) {
        // apply writes to disk later, but a read in this process sees the new value at once.
        prefs().edit().putBoolean(KEY_PERSONAL, enabled).apply();
    }
}
