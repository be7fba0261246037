/*
 * Screen that lists the bundled videos in a two-column grid with a banner ad. Tapping an item
 * stores the video and requests an interstitial ad; when onReady later runs, the stored video is
 * played through SimplePlayer and then cleared. View lookups go through findChildView, which
 * caches them by id.
 */
package tai.raise.children.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import tai.raise.children.R;
import tai.raise.children.ViewIds;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.adapter.VideoAdapter;
import tai.raise.children.entity.VideoModel;

public final class MoreActivity extends AdBaseActivity {

    private final VideoAdapter videoAdapter = new VideoAdapter();
    private VideoModel selectedVideo;

    /**
     * Cache for findChildView, keyed by view id; it holds only views that were found.
     */
    public Map<Integer,View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findChildView(ViewIds.topBar)).p().setOnClickListener(view -> {
            onBackClick(this,view);
        });
        ((QMUITopBarLayout) findChildView(ViewIds.topBar)).w("早教课程");
        ((RecyclerView) findChildView(ViewIds.recyclerView)).setLayoutManager(new GridLayoutManager(activity,2));
        ((RecyclerView) findChildView(ViewIds.recyclerView)).setAdapter(videoAdapter);
        videoAdapter.K(VideoModel.getVideos());
        videoAdapter.P((adapter,view,position) -> {
            onVideoItemClick(this,adapter,view,position);
        });
        showBanner((FrameLayout) findChildView(ViewIds.bannerContainer),findViewById(R.id.bannerView2));
    }

    @Override
    protected void onReady() {
        // Playback is posted to the top bar so it runs after the current main-thread work, not
        // inside onReady itself.
        super.onReady();
        ((QMUITopBarLayout) findChildView(ViewIds.topBar)).post(() -> {
            playSelectedVideo(this);
        });
    }

    /**
     * Nothing plays when no item was tapped. The field is cleared either way, so a later onReady
     * does not replay the same video.
     */
    private static final void playSelectedVideo(MoreActivity moreActivity) {
        if(moreActivity.selectedVideo!= null) {
            SimplePlayer.start(moreActivity.activity, moreActivity.selectedVideo.name,
                moreActivity.selectedVideo.rawId);
        }
        moreActivity.selectedVideo = null;
    }

    private static final void onBackClick(MoreActivity moreActivity,View view) {
        moreActivity.finish();
    }

    private static final void onVideoItemClick(MoreActivity moreActivity,BaseQuickAdapter adapter,View view,int position) {
        // The video is only remembered here. It is played later from onReady, after the
        // interstitial is requested.
        moreActivity.selectedVideo = moreActivity.videoAdapter.x(position);
        moreActivity.showInterstitialAd();
    }

    /**
     * Misses are not cached, so an id with no view is searched again on each call and returns
     * null.
     */
    public View findChildView(int id) {
        Map<Integer, View> _$_findViewCache = this._$_findViewCache;
        View view = _$_findViewCache.get(id);
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                _$_findViewCache.put(id,findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}
