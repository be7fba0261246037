package tai.raise.children.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import tai.raise.children.R;

/**
 * First-run consent to the user agreement and privacy policy. Agreement is remembered, so the
 * question is asked until the user agrees once.
 */
public class PolicyHelper {

    private static final String PREFS = "policy";
    private static final String KEY_AGREED = "agreed";

    public interface PolicyListener {
        void onAgree();

        void onRefuse();
    }

    /**
     * Shows the consent dialog unless the user agreed before. Returns false when nothing was shown.
     */
    public static boolean showPolicyIfNeeded(Activity activity, PolicyListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.policy_title)
                .setMessage(activity.getString(R.string.policy_message, activity.getString(R.string.app_name)))
                .setCancelable(false)
                .setPositiveButton(R.string.policy_agree, (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton(R.string.policy_refuse, (dialog, which) -> listener.onRefuse())
                .show();
        return true;
    }
}
