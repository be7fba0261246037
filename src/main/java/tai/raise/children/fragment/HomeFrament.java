/*
 * Runs the home tab, which shows four article titles from the local LitePal store and opens one of
 * eight destinations only after an ad has run. A click records an index in selectedIndex and calls
 * showAd. onAdFinished then uses that index to pick the screen to open. recommendList is filled
 * once, when the fragment object is built, and both initViews and onAdFinished read it.
 */
package tai.raise.children.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import org.litepal.LitePal;

import tai.raise.children.R;
import tai.raise.children.activty.ArticleDetail1Activity;
import tai.raise.children.activty.CaipActivity;
import tai.raise.children.activty.MoreActivity;
import tai.raise.children.activty.yuerbkActivity;
import tai.raise.children.ad.AdFragment;
import tai.raise.children.util.DateUtils;
import tai.raise.children.entity.YuerModedel;

public class HomeFrament extends AdFragment {
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.bg3)
    ImageView bg3;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.bg4)
    ImageView bg4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.bg1)
    ImageView bg1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.bg2)
    ImageView bg2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv2)
    TextView tv2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    /**
     * Runs as a field initializer, so the query hits the database when the fragment is
     * constructed, before any view exists. It skips the first 30 rows in the table's default order
     * and takes up to four, e.g. rows 31 to 34. Indexes 0 to 3 are read below, so at least 34 rows
     * must be stored.
     */
    List<YuerModedel> recommendList = LitePal.limit(4).offset(30).find(YuerModedel.class);

    @Override
    protected void initViews() {
        // Rows 0 to 3 go to tv1, tv2, tv3 and tv5 in that order; this fragment has no tv4 field.
        tv1.setText(recommendList.get(0).getTitle());
        tv2.setText(recommendList.get(1).getTitle());
        tv3.setText(recommendList.get(2).getTitle());
        tv5.setText(recommendList.get(3).getTitle());
    }

    @Override
    protected void onAdFinished() {
        // Posting through qib1 queues the work on the UI thread, so the activity starts on the
        // main thread after the current callback returns.
        qib1.post(new Runnable() {
            @Override
            public void run() {
                // The starting value -1 matches no case, so nothing opens if this runs before any
                // click. The index is not cleared after use.
                switch (selectedIndex) {
                    case 0:
                        startActivity(new Intent(activity, yuerbkActivity.class));
                        break;
                    case 1:
                        // Opens the article screen with a fixed title and the text read from the
                        // tzfx.txt asset.
                        ArticleDetail1Activity.start2(activity, "体重分析", DateUtils.readAssetFile("tzfx.txt"));
                        break;
                    case 2:
                        startActivity(new Intent(activity, MoreActivity.class));
                        break;
                    case 3:

                        startActivity(new Intent(activity, CaipActivity.class));
                        break;
                    case 4:
                        // Cases 4 to 7 open the article at the same position as tv1, tv2, tv3 and
                        // tv5. For example, qib6 gives index 5, which opens row 1, the title shown
                        // in tv2.
                        ArticleDetail1Activity.start2(activity,recommendList.get(0).getTitle(), recommendList.get(0).getContent());
                        break;
                    case 5:
                        ArticleDetail1Activity.start2(activity,recommendList.get(1).getTitle(), recommendList.get(1).getContent());
                        break;
                    case 6:
                        ArticleDetail1Activity.start2(activity,recommendList.get(2).getTitle(), recommendList.get(2).getContent());
                        break;
                    case 7:
                        ArticleDetail1Activity.start2(activity,recommendList.get(3).getTitle(), recommendList.get(3).getContent());
                        break;
                }
            }
        });
    }

    /**
     * -1 means no entry has been chosen yet; onClick sets it and onAdFinished reads it.
     */
    int selectedIndex = -1;

    // Remember the chosen entry; it is opened once the ad is done
    @OnClick
    public void onClick(View view) {
        // Maps qib1 to qib8 onto 0 to 7 in order; qib5 to qib8 are the recommended-article
        // entries.
        switch (view.getId()) {
            case R.id.qib1:
                selectedIndex = 0;
                break;
            case R.id.qib2:
                selectedIndex = 1;
                break;
            case R.id.qib3:
                selectedIndex = 2;
                break;
            case R.id.qib4:
                selectedIndex = 3;
                break;
            case R.id.qib5:
                selectedIndex = 4;
                break;
            case R.id.qib6:
                selectedIndex = 5;
                break;
            case R.id.qib7:
                selectedIndex = 6;
                break;
            case R.id.qib8:
                selectedIndex = 7;
                break;
            default:
                // Any other id returns before showAd, so an unknown view neither starts an ad nor
                // changes the stored index.
                return;
        }
        showAd();
    }


}
