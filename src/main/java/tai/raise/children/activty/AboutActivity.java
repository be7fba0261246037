/*
 * Screen that shows a fixed title and the version text "V1.1" in the bound TextView; its only
 * interaction is the top-bar button, whose click finishes the activity.
 */
package tai.raise.children.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.raise.children.R;
import tai.raise.children.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.w("关于我们");
        topBar.r(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::closePage);

        version.setText("V1.1");
    }

    /**
     * Method-reference target for the top-bar click; it ignores the clicked view and closes the
     * screen.
     */
    private void closePage(View v) {
        finish();
    }
}
