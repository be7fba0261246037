/*
 * Shows parenting articles read from the YuerModedel table and opens the detail screen for the row
 * the user picked. The list, the adapter and the chosen position are fields shared across calls. A
 * row click stores the position and asks for an interstitial ad. The onReady override then posts a
 * lookup of that position in the same list and hands its title and content to
 * ArticleDetail1Activity.start2.
 */
package tai.raise.children.activty;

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
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.adapter.BabyCareAdapter;
import tai.raise.children.entity.YuerModedel;

/**
 * Lists up to 30 YuerModedel rows. Tapping a row shows an ad, and the article opens later from
 * onReady.
 */
public final class yuerbkActivity extends AdBaseActivity {
    private int selectedIndex;

    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Loaded when the activity is constructed, before initData. The adapter gets this same list,
     * so adapter positions index directly into it.
     */
    private List<YuerModedel> records = LitePal.limit(30).find(YuerModedel.class);
    private BabyCareAdapter adapter = new BabyCareAdapter();

    public yuerbkActivity() {
        // -1 means no row has been chosen, so onReady opens nothing until the first tap.
        this.selectedIndex = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuerbk;
    }

    @Override
    protected void initData() {
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(ViewIds.llBanner);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.bannerView2);
        showBanner(frameLayout, viewGroup);
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).p().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                yuerbkActivity.onBackClicked(yuerbkActivity.this, view);
            }
        });
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).w("育儿百科");
        ((RecyclerView) findCachedViewById(ViewIds.content_rv)).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) findCachedViewById(ViewIds.content_rv)).setAdapter(this.adapter);
        // The position given to the listener is an adapter position, so it can index records
        // directly.
        this.adapter.P((quickAdapter, itemView, position) -> yuerbkActivity.onItemClicked(yuerbkActivity.this, quickAdapter, itemView, position));
        this.adapter.K(this.records);
    }

    private static void onBackClicked(yuerbkActivity screen, View it) {
        screen.finish();
    }

    private static void onItemClicked(yuerbkActivity screen, BaseQuickAdapter adapter, View view, int index) {
        // Each tap overwrites the previous choice, so after two quick taps only the last row
        // opens.
        screen.selectedIndex = index;
        screen.showInterstitialAd();
    }

    @Override
    protected void onReady() {
        // Posting defers the lookup until this onReady call has returned, and selectedIndex is
        // read at that later time.
        super.onReady();
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).post(new Runnable() {
            @Override
            public final void run() {
                yuerbkActivity.openSelectedArticle(yuerbkActivity.this);
            }
        });
    }

    private static void openSelectedArticle(yuerbkActivity screen) {
        // selectedIndex is not reset after opening, so every later onReady opens the same
        // article again.
        if (screen.selectedIndex >= 0) {
            // For example, tapping the third row stores 2, so the title and content passed on are
            // those of records.get(2).
            ArticleDetail1Activity.start2(screen.context, screen.records.get(screen.selectedIndex).getTitle(), screen.records.get(screen.selectedIndex).getContent());
        }
    }

    /**
     * Same lazy id-to-view cache as the other screens: ids that findViewById cannot resolve are
     * not stored and are looked up again next time.
     */
    public View findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
