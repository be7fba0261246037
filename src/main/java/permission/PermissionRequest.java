/*
 * Collects permission names on an instance made by from(context). execute then checks the request
 * and either reports success at once or hands it to a shared request handler. Static state is
 * shared by all instances: the handler, which is created lazily; the debuggable flag, which is
 * cached from the first context seen; and the no-rationale flag, which only the debug-build checks
 * read. The static requestFromActivity methods bypass all of this and simply start the intent
 * built for the permissions.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import java.util.List;

public final class PermissionRequest {

    private static RequestHandler handler;

    /**
     * Boxed so that null means not yet computed; once set, it holds for the whole process,
     * whatever context later calls pass.
     */
    private static Boolean debuggable;

    private final Context context;

    private static boolean noRationale = false;

    private List<String> permissions;

    private PermissionRequest(Context context) {
        this.context = context;
    }

    static RequestHandler getHandler() {
        if (handler == null) {
            // 全部使用接口中的默认实现
            handler = new RequestHandler() {
            };
        }
        return handler;
    }

    private static boolean isDebuggable(Context context) {
        if (debuggable == null) {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggable;
    }

    private static boolean getNoRationale() {
        return noRationale;
    }

    public static void setNoRationale(boolean isNoRationale) {
        noRationale = isNoRationale;
    }

    /**
     * 启动由所需权限生成的 Intent，并使用默认请求码等待结果
     */
    public static void requestFromActivity(Activity context, List<String> permissions) {
        requestFromActivityWithCode(context, permissions, 0x401);
    }

    /**
     * 启动由所需权限生成的 Intent，并使用给定请求码等待结果
     */
    public static void requestFromActivityWithCode(Activity context, List<String> permissions, int requestCode) {
        Intent intent = PermissionIntentFactory.createIntent(context, permissions);
        context.startActivityForResult(intent, requestCode);
    }

    public static PermissionRequest from(Context context) {
        return new PermissionRequest(context);
    }

    public PermissionRequest addPermissions(List<String> permissions) {
        if (this.permissions == null) {
            // The first list is kept as given, not copied, so later calls add into the caller's
            // own list, which must then allow addAll.
            this.permissions = permissions;
        } else {
            this.permissions.addAll(permissions);
        }

        return this;
    }

    public PermissionRequest addPermissionArray(String... permissions) {
        addPermissions(PermissionUtil.toList(permissions));
        return this;
    }

    public void execute(PermissionListener listener) {
        if (this.context == null) return;

        boolean debuggable = isDebuggable(this.context);
        Activity activity = PermissionUtil.findActivity(this.context);
        // Each failed check here returns without calling the listener.
        if (!PermissionChecker.checkActivityState(activity, debuggable)) return;

        if (!PermissionChecker.checkPermissionList(permissions, debuggable)) return;

        if (debuggable) {
            PermissionChecker.verifyRequestOptions(this.context, permissions, getNoRationale());
            PermissionChecker.verifyPermissionGroups(permissions);
            PermissionChecker.verifyAppSettings(this.context, permissions);

        }
        // This sits between the two debug blocks, so verifyDeclaredPermissions sees the list as
        // adjustPermissions leaves it, while the earlier checks see it as it was added.
        PermissionChecker.adjustPermissions(permissions);

        if (debuggable) {
            PermissionChecker.verifyDeclaredPermissions(this.context, permissions);
        }

        // When all are granted, the listener (which may be null) gets true and the handler is
        // never reached.
        boolean isGranted = PermissionUtil.isGranted(this.context, permissions);
        if (isGranted) {
            if(listener != null) {
                listener.onGranted(permissions,true);
            }
            return;
        }
        final RequestHandler handler = getHandler();
        handler.requestPermissions(activity, listener, permissions);
    }
}
