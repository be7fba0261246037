package permission;

import java.util.List;

/**
 * Hears the result of one permission request: onGranted with the granted ones (isAll when every
 * requested permission is granted), onDenied with the denied ones (never when the system will not
 * ask again).
 */
public interface PermissionListener {

    void onGranted(List<String> permissions, boolean isAll);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
