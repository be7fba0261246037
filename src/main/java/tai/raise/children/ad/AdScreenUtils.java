/*
 * Reads the activity's display metrics for ad sizes. The express sizes divide pixels by density,
 * so a 1080 px wide screen at density 3 gives 360 dp.
 */
package tai.raise.children.ad;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen sizes for ad requests: express sizes in dp, image sizes in px.
 */
public class AdScreenUtils {

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static int getImageWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static float getExpressWidth(Activity activity) {
        return metrics(activity).widthPixels / metrics(activity).density;
    }

    /**
     * Converts a caller's pixel height the same way; 600 px at density 2 gives 300 dp.
     */
    public static float getExpressHeight(Activity activity, int heightPx) {
        return heightPx / metrics(activity).density;
    }
}
