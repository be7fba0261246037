package tai.raise.children.activty;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import tai.raise.children.R;
import tai.raise.children.ViewIds;
import tai.raise.children.adapter.ArticleAdapter;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.entity.WzbjModel;

/**
 * Record list screen. Taps on "添加" or on a record show an ad first; the editor opens afterwards
 * from onReady.
 */
public final class CzjlActivity extends AdBaseActivity {

    public CzjlActivity() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Id of the record to edit. -1 means none is selected, and the editor then opens for a new
     * record.
     */
    private long recordId = -1;

    /**
     * The "id" extra is only added when a record was tapped. recordId is reset afterwards so the
     * next open defaults to a new record.
     */
    private static final void openAddActivity(CzjlActivity activity) {

        Intent intent = new Intent();
        intent.setClass(activity.activity, AddBwlActivity.class);

        if (activity.recordId != -1){
            intent.putExtra("id", activity.recordId);
        }
        activity.startActivity(intent);
        activity.recordId = -1;
    }

    private static final void onCloseClick(CzjlActivity activity, View v) {
        activity.finish();
    }

    private static final void onAddClick(CzjlActivity activity, View v) {
        // Clears any earlier selection so that "添加" never opens a previously tapped record.
        activity.recordId = -1;
        activity.showInterstitialAd();;
    }

    private ArticleAdapter adapter = new ArticleAdapter();

    private static final void onItemClick(CzjlActivity activity, BaseQuickAdapter adapter,
            View v, int pos) {
        WzbjModel obj = activity.adapter.x(pos);
        // Stored before showInterstitialAd because the editor is opened only after the ad, from onReady.
        activity.recordId = obj.getId();
        activity.showInterstitialAd();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_czjl;
    }

    @Override
    protected void initData() {
        final CzjlActivity activity = this;
        ((QMUITopBarLayout) activity.findCachedView(ViewIds.topBar)).p().setOnClickListener(v -> {
            activity.onCloseClick(activity, v);
        });
        ((QMUITopBarLayout) activity.findCachedView( ViewIds.topBar))
                .w("成长记录");
        ((QMUITopBarLayout) activity
                .findCachedView(ViewIds.topBar))
                .u("添加",R.id.topbar_right_btn)
                .setOnClickListener(v -> {
            activity.onAddClick(activity, v);
                });
        ((RecyclerView) activity.findCachedView(ViewIds.recyclerView)).setLayoutManager(
                new LinearLayoutManager(activity.activity)
        );
        ((RecyclerView) activity.findCachedView(ViewIds.recyclerView)).setAdapter(activity.adapter);
        activity.adapter.P((a, view, i) -> {

            activity.onItemClick(activity, a, view, i);

        });
        activity.showBanner((FrameLayout) activity.findCachedView(ViewIds.adContainer), (ViewGroup) activity.findViewById(R.id.bannerView2));
    }

    // Runs after the ad; opens the editor for the selected record, or a new one
    @Override
    protected void onReady() {
        super.onReady();
        final CzjlActivity activity = this;
        ((QMUITopBarLayout) activity
                .findCachedView(ViewIds.topBar))
                .post(() -> {
            // Posted to the top bar so the editor starts from the view's message queue rather than
            // inside onReady itself.
            activity.openAddActivity(activity);
        });;
    }

    // Looks up a view by id and caches it for later calls
    public View findCachedView(int id) {
        // Only non-null results are cached, so an id missing from the layout is looked up again on
        // every call.
        Map<Integer, View> map = (Map) this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
              view = null;
            }
        }
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that records saved in the editor show up on return, ordered
        // by date descending.
        List list = LitePal.order("date desc")
                .find(WzbjModel.class);
        this.adapter.K(list);
    }

    public Map<Integer, View> viewCache;
}
