package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Checks made before a request. The state and list checks answer false for a request that can't be
 * made; the verify checks run on debuggable builds only and throw on a mistake in the app itself.
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean checkActivityState(Activity activity, boolean debuggable) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean checkPermissionList(List<String> permissions, boolean debuggable) {
        return permissions != null && !permissions.isEmpty();
    }

    /** Without rationale dialogs, a request must still name each permission once. */
    public static void verifyRequestOptions(Context context, List<String> permissions, boolean noRationale) {
        if (new HashSet<>(permissions).size() != permissions.size()) {
            throw new IllegalArgumentException("A permission is requested twice: " + permissions);
        }
    }

    /** The all-files permission can't be asked for together with the storage permissions it replaces. */
    public static void verifyPermissionGroups(List<String> permissions) {
        if (permissions.contains(PermissionUtil.MANAGE_EXTERNAL_STORAGE)
                && (permissions.contains("android.permission.READ_EXTERNAL_STORAGE") || permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE"))) {
            throw new IllegalArgumentException("MANAGE_EXTERNAL_STORAGE already covers the storage permissions");
        }
    }

    /** The all-files permission needs a target of Android 11 or later. */
    public static void verifyAppSettings(Context context, List<String> permissions) {
        if (permissions.contains(PermissionUtil.MANAGE_EXTERNAL_STORAGE)
                && context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
            throw new IllegalStateException("MANAGE_EXTERNAL_STORAGE needs targetSdkVersion 30 or later");
        }
    }

    /** Below Android 11 the all-files permission is asked as the two storage permissions. */
    public static void adjustPermissions(List<String> permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && permissions.remove(PermissionUtil.MANAGE_EXTERNAL_STORAGE)) {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /** Each permission must be declared in the manifest. */
    public static void verifyDeclaredPermissions(Context context, List<String> permissions) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            List<String> declared = info.requestedPermissions == null ? List.of() : Arrays.asList(info.requestedPermissions);
            for (String permission : permissions) {
                if (!declared.contains(permission)) {
                    throw new IllegalStateException(permission + " is not declared in the manifest");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
