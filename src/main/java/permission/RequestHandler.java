package permission;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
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
        Runnable done = () -> report(activity, listener, permissions);
        if (PermissionUtil.needsAllFilesPage(permissions)) {
            launchOnce((ComponentActivity) activity, new ActivityResultContracts.StartActivityForResult(),
                    PermissionIntentFactory.createIntent(activity, permissions), done);
        } else {
            launchOnce((ComponentActivity) activity, new ActivityResultContracts.RequestMultiplePermissions(),
                    permissions.toArray(new String[0]), done);
        }
    }

    /** Launches the contract through the activity's registry and runs done on its one result. */
    static <I> void launchOnce(ComponentActivity host, ActivityResultContract<I, ?> contract, I input, Runnable done) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        launcher.set(host.getActivityResultRegistry().register("permission#" + System.nanoTime(), contract, result -> {
            launcher.get().unregister();
            done.run();
        }));
        launcher.get().launch(input);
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
