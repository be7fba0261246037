package tai.raise.children.activty;

import permission.d_2;
import permission.e_2;

import java.util.List;

/**
 * Binds the activity and position when constructed, so the result can be passed to
 * TjActivity.handlePermissionResult.
 */
public final class TjResultCallback implements e_2 {
    public final TjActivity activity;
    public final int position;

    @Override
    public void b(List list, boolean flag) {
        d_2.a(this, list, flag);
    }

    public TjResultCallback(TjActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void a(List list, boolean flag) {
        TjActivity.handlePermissionResult(this.activity, this.position, list, flag);
    }
}
