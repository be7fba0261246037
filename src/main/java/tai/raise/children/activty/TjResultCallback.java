package tai.raise.children.activty;

import permission.PermissionListener;

import java.util.List;

/**
 * Binds the activity and position when constructed, so the result can be passed to
 * TjActivity.onPermissionResult.
 */
public final class TjResultCallback implements PermissionListener {
    public final TjActivity activity;
    public final int position;

    @Override
    public void onDenied(List list, boolean flag) {
        PermissionListener.super.onDenied(list, flag);
    }

    public TjResultCallback(TjActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onGranted(List list, boolean flag) {
        TjActivity.onPermissionResult(this.activity, this.position, list, flag);
    }
}
