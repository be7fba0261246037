/*
 * Requests runtime permissions for an activity and reports full success through
 * PermissionCallback; a partial grant or a denial instead shows one prompt offering to request the
 * permissions the listener reported.
 */
package tai.raise.children.util;

import android.app.Activity;

import permission.PermissionListener;
import permission.PermissionRequest;

import java.util.List;

public class PermissionUtils {

    /**
     * 请求权限
     *
     * @param activity 请求权限的Activity
     * @param callback 权限请求回调
     * @param para     请求的权限集
     */
    public static void requestPermissions(final Activity activity, final PermissionCallback callback, String... para) {
        PermissionRequest request = PermissionRequest.from(activity);
        request.addPermissionArray(para);
        request.execute(new PermissionListener() {
            // The flag belongs to one request, so onGranted and onDenied together show the
            // settings prompt at most once.
            boolean settingsShown = false;

            @Override
            public void onGranted(List<String> list, boolean allGranted) {
                // callback may be null; a full grant then does nothing.
                if (allGranted) {
                    // 已授权
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    // 权限获取失败，需要跳转到设置中
                    if (!settingsShown) {
                        showSettingDialog(activity, list);
                        settingsShown = true;
                    }
                }
            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                // 权限被拒绝
                if (!settingsShown) {
                    showSettingDialog(activity, list);
                    settingsShown = true;
                }
            }
        });
    }

    /**
     * 跳转至设置界面
     */
    private static void showSettingDialog(final Activity activity, final List<String> permissions) {
        com.qmuiteam.qmui.widget.dialog.b.b_2 settingBuilder = new com.qmuiteam.qmui.widget.dialog.b.b_2(activity);
        settingBuilder.A("未授予相关权限，功能无法正常使用，是否去授权？");
        settingBuilder.c("否", (dialog, which) -> dialog.dismiss());
        // Choosing 是 closes the prompt and calls PermissionRequest.requestFromActivity with the
        // list received from the listener; choosing 否 only closes it.
        settingBuilder.c("是", (dialog, which) -> {
            dialog.dismiss();
            PermissionRequest.requestFromActivity(activity, permissions);
        });
        settingBuilder.u();
    }

    /**
     * Only success is reported; callers get no call when permissions stay denied.
     */
    public interface PermissionCallback {
        // 请求权限成功授予回调
        void onGranted();
    }

}
