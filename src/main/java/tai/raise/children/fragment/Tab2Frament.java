/*
 * Runs the second tab, which shows a summary of the first stored YyMdodel record and links to four
 * tool screens plus an editor. Clicks open their screen at once without going through an ad, and
 * initViews and onAdFinished do nothing here. The header text is filled in onResume, so it is read
 * again each time the fragment returns to the foreground, for example after EdityqActivity closes.
 */
package tai.raise.children.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import org.litepal.LitePal;

import tai.raise.children.R;
import tai.raise.children.activty.ArticleDetail1Activity;
import tai.raise.children.activty.CjbActivity;
import tai.raise.children.activty.EdityqActivity;
import tai.raise.children.activty.StdActivity;
import tai.raise.children.activty.TjActivity;
import tai.raise.children.ad.AdFragment;
import tai.raise.children.util.DateUtils;
import tai.raise.children.entity.YyMdodel;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.ivtitle)
    ImageView ivtitle;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.bg1)
    ImageView bg1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tvtz)
    TextView tvtz;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.view2)
    View view2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onAdFinished() {

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            // The edit label and the qibedit button share one case, so both open EdityqActivity.
            case R.id.edit:
            case R.id.qibedit:
                startActivity(new Intent(activity, EdityqActivity.class));
                break;
            case R.id.qib1:
                ArticleDetail1Activity.start2(activity, "B超单解释", DateUtils.readAssetFile("bcjs.txt"));
                break;
            case R.id.qib2:
                startActivity(new Intent(activity, CjbActivity.class));
                break;
            case R.id.qib3:
                startActivity(new Intent(activity, StdActivity.class));

                break;
            case R.id.qib4:
                startActivity(new Intent(activity, TjActivity.class));

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // findFirst returns null on an empty table; the labels then keep whatever text the layout
        // gave them.
        YyMdodel time = LitePal.findFirst(YyMdodel.class);


        if (time != null) {

            int days = DateUtils.daysBetween(time.getTime());
            edit.setText("离预产期" + days + "天");
            // Counts back from 280 days; for example, days of 100 passes 180 to
            // formatPregnancyWeek.
            tv2.setText(DateUtils.formatPregnancyWeek(280 - days));
            // Shows tz with a gram suffix; sg reads 0 unless setSg was called before the row was
            // saved.
            tvtz.setText("体重：" + time.getTz() + "克          身高：" + time.getSg());


        }

    }
}
