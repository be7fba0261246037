/*
 * Base for the app's fragments: N inflates getLayoutId, binds ButterKnife fields to that view and
 * calls initViews, while Y calls initData only the first time it runs on an instance. The class
 * also shows short tip dialogs that close after one second, and on destroy it drops any EventBus
 * registration and cancels its dialogs.
 */
package tai.raise.children.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    private boolean needsInit = true;
    private QMUITipDialog tipDialog;
    private QMUITipDialog progressDialog;
    protected FragmentActivity activity;

    /**
     * 获取fragment布局文件id
     */
    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected View N() {
        activity = getActivity();
        getContext();
        // The inflate call gets no parent, so no container applies the root's layout params here.
        View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        initViews();
        return root;
    }

    @Override
    protected void Y(View view) {
        super.Y(view);
        // needsInit is cleared after the first call, so every later run of Y skips initData, while
        // initViews still runs on every call of N.
        if (needsInit) {
            initData();
            needsInit = false;
        }
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    protected void showTipDialog(View view, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(4);
        builder.setTipWord(message);
        tipDialog = builder.create();
        tipDialog.show();
        // After 1000 ms the posted action closes tipDialog, but only if it is still showing.
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }


    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1025 alone triggers the overridable onSystemPermissionBack hook.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

}
