package tai.raise.children.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.raise.children.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Binds the three fields by view id and forwards btnSubmit clicks to onViewClick. Field names
     * and ids here must match those in FeedbackActivity.
     */
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etphonenum = c.c(source, R.id.etphonenum, "field 'etphonenum'", EditText.class);
        c.b(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
    }
}
