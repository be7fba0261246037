/*
 * Entry screen that routes to LauncherActivity once the policy allows it, and finishes itself in
 * each shown branch so it does not stay on the back stack.
 */
package tai.raise.children.activty;

import android.content.Intent;

import tai.raise.children.R;
import tai.raise.children.base.BaseActivity;
import tai.raise.children.view.PolicyHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // When showPolicyIfNeeded returns false the launcher opens at once; when it returns true,
        // only the listener callbacks move on.
        if (!PolicyHelper.showPolicyIfNeeded(this, new PolicyHelper.PolicyListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();

            }

            @Override
            public void onRefuse() {
                finish();
            }

        }))
        {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
