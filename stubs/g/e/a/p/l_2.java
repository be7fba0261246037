/* Stand-in for QMUI's status-bar helper (shrunk name): m() lays the content under a transparent bar, l() keeps the plain bar. */
package g.e.a.p;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public final class l_2 {
    private l_2() {
    }

    public static void m(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void l(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
