/*
 * Grid of recipe rows whose type is "婴儿", read from LitePal and capped at 30, shown two per row
 * with spacing of 12 converted by DimenUtil.toPixels. Tapping an item records it in selectedCaipu
 * and shows an interstitial ad. When the base class calls onReady, the recorded entry opens in
 * ArticleDetail1Activity with its title and content.
 */
package tai.raise.children.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.a.a.a.a.c.d_2;
import lib.ui.core.util.DimenUtil;

import org.litepal.LitePal;

import tai.raise.children.R;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.adapter.RecipeAdapter;
import tai.raise.children.decoration.GridSpacingDecoration;
import tai.raise.children.entity.CaipuEntity;

public class CaipActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    /**
     * Null until the first tap and never cleared, so every later onReady call reopens the last
     * tapped entry.
     */
    private CaipuEntity selectedCaipu = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        topbar.p().setOnClickListener(this::onBackClick);
        topbar.w("宝宝食谱");

        // The second banner is looked up again by id, which returns the same view that is bound to
        // bannerView2.
        showBanner(bannerView, (ViewGroup) findViewById(R.id.bannerView2));

        RecipeAdapter adapter = new RecipeAdapter(
            LitePal.where("type = ?", "婴儿").limit(30).find(CaipuEntity.class));

        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        rv.addItemDecoration(new GridSpacingDecoration(2, DimenUtil.toPixels(activity, 12), DimenUtil.toPixels(activity, 12)));
        rv.setAdapter(adapter);

        adapter.P(new d_2() {
            @Override
            public void c(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The selection is stored before the ad so onReady can open it afterwards.
                selectedCaipu = (CaipuEntity) adapter.x(i);
                showInterstitialAd();
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onReady() {
        super.onReady();

        // The launch is posted through the top-bar view, so it runs on the main thread after
        // onReady returns.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedCaipu != null) {
                    ArticleDetail1Activity.start2(activity, selectedCaipu.getTitle(),
                        selectedCaipu.getContent());
                }
            }
        });

    }
}
