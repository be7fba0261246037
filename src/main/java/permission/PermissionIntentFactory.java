package permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/**
 * The settings page where the user can grant the given permissions: the all-files access page for
 * that permission, else the app's details page.
 */
public final class PermissionIntentFactory {
    private PermissionIntentFactory() {
    }

    public static Intent createIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (permissions != null && PermissionUtil.needsAllFilesPage(permissions)) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
