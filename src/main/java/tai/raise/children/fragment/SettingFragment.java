/*
 * Runs the settings tab: a toggle for personalized recommendations plus links to feedback and
 * privacy screens. When the views are set up, the toggle's icon is read from AdSdkManager. Each
 * click flips the icon and the stored setting together, so the icon tracks the value last written.
 * The toggle is shown only when the channel string resource equals "vivo".
 */
package tai.raise.children.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.raise.children.R;
import tai.raise.children.activty.FeedbackActivity;
import tai.raise.children.activty.PrivacyActivity;
import tai.raise.children.ad.AdSdkManager;
import tai.raise.children.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.w("我的");
        // The icon mirrors the current setting, so the screen opens in the state that is stored.
        if (AdSdkManager.isPersonalRecommendEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);

        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);

        }
        // Comparing from the literal's side means a null channel string just hides the toggle
        // instead of throwing.
        if ("vivo".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // Reads the current setting, then shows the opposite icon, stores the opposite
                // value and confirms it in a toast. For example, a stored true leads to the closed
                // icon and false being written.
                if (AdSdkManager.isPersonalRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkManager.setPersonalRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkManager.setPersonalRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            // policy and layoutPrivacy open the same PrivacyActivity.start, passing 1 and 0
            // respectively.
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
        }
    }
}
