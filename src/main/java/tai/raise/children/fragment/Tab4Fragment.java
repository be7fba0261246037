/*
 * Sets up the top bar through its w and u calls and attaches a click listener to the view that u
 * returns. A click builds a PickerConfig for pictures with request code 1 and launches it through
 * pickLauncher, which initData registers with PickMediaContract. The launcher is assigned after
 * the listener is attached but within the same initData call, so it is set before any click can
 * run.
 */
package tai.raise.children.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickerConfig;
import com.quexin.pickmedialib.PickerResult;

import tai.raise.children.R;
import tai.raise.children.ad.AdFragment;

public class Tab4Fragment extends AdFragment {
    /**
     * Null until initData registers it. The click listener reads it only when pressed.
     */
    private ActivityResultLauncher<PickerConfig> pickLauncher;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initData() {
        topbar.w("语录");
        topbar.u("选择", R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PickerConfig config = new PickerConfig();
                        config.picture();
                        config.requestCode(1);
                        pickLauncher.launch(config);
                    }
                });
        pickLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickerResult>() {
            @Override
            public void onActivityResult(PickerResult result) {
                result.isPicked();
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
