/*
 * Base for the app's activities: onCreate runs a fixed setup order, then calls the subclass hooks
 * for layout and data, with custom transitions on entry and on finish. Two dialog slots are kept:
 * a loading dialog the subclass closes through dismissLoading, and short messages that close after
 * one second. Request code 1025 goes to an overridable hook, and onDestroy drops any EventBus
 * registration and cancels both dialogs.
 */
package tai.raise.children.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import g.e.a.p.l_2;

import org.greenrobot.eventbus.EventBus;

import tai.raise.children.R;

public abstract class BaseActivity extends b {

    protected Context context;
    protected BaseActivity activity;

    private QMUITipDialog loadingDialog;
    private QMUITipDialog toastDialog;

    // 是否设置沉浸式
    public boolean isImmersive() {
        return true;
    }

    /**
     * Runs before the layout is set, for work that has to come before setContentView.
     */
    protected void beforeSetContentView() {
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void dismissToast() {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }

    protected void showInfoDialog(View view, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(3);
        builder.setTipWord(message);
        toastDialog = builder.create();
        toastDialog.show();
        // The close is posted through the passed view; after 1000 ms dismissToast closes whatever
        // toastDialog holds then, if it is showing.
        view.postDelayed(() -> dismissToast(), 1000);
    }

    /**
     * Only the newest loading dialog is kept, so dismissLoading reaches that one alone.
     */
    protected void showLoadingDialog(String message) {
         loadingDialog=null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(1);
        builder.setTipWord(message);
         loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected void showSuccessDialog(View view, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(4);
        builder.setTipWord(message);
        toastDialog = builder.create();
        toastDialog.show();
        view.postDelayed(() -> dismissToast(), 1000);
    }

    protected void showErrorDialog(View view, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(2);
        builder.setTipWord(message);
        toastDialog = builder.create();
        toastDialog.show();
        view.postDelayed(() -> dismissToast(), 1000);
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that back_enter and back_exit replace the default exit
        // animation.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 triggers onSystemPermissionBack; other results go to super alone.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isImmersive()) {
            l_2.m(this);
        } else {
            l_2.l(this);
        }

        context = activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        beforeSetContentView();

        // ButterKnife.bind looks views up in the content view, so the layout must be set first,
        // and initData runs after binding so that its view fields are filled.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Subclasses may register with EventBus without unregistering themselves; the check skips
        // activities that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
