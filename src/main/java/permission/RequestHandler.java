package permission;

import android.app.Activity;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Makes the request for permissions that are not granted yet. The default implementation asks the
 * system through the activity's result registry: the all-files permission through its settings
 * page, the others through the runtime permission dialog.
 */
public interface RequestHandler {

    default void requestPermissions(Activity activity, PermissionListener listener, List<String> permissions) {
        ComponentActivity host = (ComponentActivity) activity;
        String key = "permission#" + System.nanoTime();
        AtomicReference<ActivityResultLauncher<?>> launcher = new AtomicReference<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions.contains(PermissionUtil.MANAGE_EXTERNAL_STORAGE)) {
            ActivityResultLauncher<android.content.Intent> settings = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher.get().unregister();
                        report(activity, listener, permissions);
                    });
            launcher.set(settings);
            settings.launch(PermissionIntentFactory.createIntent(activity, permissions));
        } else {
            ActivityResultLauncher<String[]> runtime = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher.get().unregister();
                        report(activity, listener, permissions);
                    });
            launcher.set(runtime);
            runtime.launch(permissions.toArray(new String[0]));
        }
    }

    static void report(Activity activity, PermissionListener listener, List<String> permissions) {
        if (listener == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (PermissionUtil.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (!granted.isEmpty()) listener.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) listener.onDenied(denied, never);
    }
}
