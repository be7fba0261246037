/*
 * Helpers the permission classes share: building a list the checks may change, finding the
 * activity behind a wrapped context, and telling whether permissions are granted. isGranted
 * answers the all-files permission from the storage-manager state on Android 11 and later, and
 * every other case from the runtime grant check. The list form needs each entry granted.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionUtil {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private PermissionUtil() {
    }

    /** A new, growable list. */
    public static List<String> toList(String... permissions) {
        // Copied into an ArrayList because adjustPermissions removes and adds entries, which the
        // fixed-size Arrays.asList view would reject.
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /** The activity behind a context, or null. */
    public static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity turns up; reaching a context that is not a
        // ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** From Android 11 the all-files permission is granted on its settings page, not by a dialog. */
    public static boolean needsAllFilesPage(List<String> permissions) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions.contains(MANAGE_EXTERNAL_STORAGE);
    }

    public static boolean isGranted(Context context, String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted; an empty list counts as granted.
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }
}
