/*
 * Converts dp to whole pixels: at density 2.75, 3 dp gives 8.25, which rounds to 8.
 */
package lib.ui.core.util;

import android.content.Context;

public final class DimenUtil {
    private DimenUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int toPixels(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
