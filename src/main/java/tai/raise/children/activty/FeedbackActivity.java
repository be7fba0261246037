/*
 * Collects a feedback text and a contact number, checks that both are filled, and reports success
 * before closing. The fields and the submit click are bound by FeedbackActivity_ViewBinding;
 * initData sets the title and makes the top bar's right icon button close the screen.
 */
package tai.raise.children.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.raise.children.R;
import tai.raise.children.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.etphonenum)
    EditText etphonenum;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.w("建议反馈");
        topBar.r(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSubmit) {

            // Either empty field blocks submission with one shared message; otherwise the content
            // is cleared and the screen closes after the success dialog is requested.
            if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())){
                showErrorDialog(etContent,"请先填写意见或者联系方式");
            } else {
                showSuccessDialog(etContent,"提交成功");
                etContent.setText("");
                finish();
            }
        }
    }

}
