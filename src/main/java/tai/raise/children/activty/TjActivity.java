/*
 * Lists rings parsed from the asset chaoliu.json and lets the user open one or download its audio,
 * each only after an interstitial ad. A tap records the intended action (3 to open, 1 to download)
 * and its target in fields, then asks for the ad. onReady later posts handlePendingAction, which
 * carries out what was recorded. Downloading first needs the storage permission grant, then runs
 * Mp3Downloader with a callback that closes the loading dialog. The action, selectedIndex and
 * pendingRing fields are the state shared between the tap handlers and onReady.
 */
package tai.raise.children.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.download.mp3.Mp3Downloader;
import permission.PermissionRequest;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tai.raise.children.App;
import tai.raise.children.R;
import tai.raise.children.ViewIds;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.adapter.RingtoneAdapter;
import tai.raise.children.base.BaseActivity;
import tai.raise.children.entity.RingEntity;
import tai.raise.children.util.ResultCallback;

public final class TjActivity extends AdBaseActivity{

    private RingtoneAdapter adapter = new RingtoneAdapter();
    /**
     * -1 means nothing is pending, 1 means download pendingRing, and 3 means open selectedIndex.
     * handlePendingAction does not reset it, so it keeps its value after running.
     */
    private int action = -1;
    private int selectedIndex = -1;
    private RingEntity pendingRing;
    public Map<Integer, View> views;

    public TjActivity() {
        super();
        views = new LinkedHashMap<>();
    }

    /**
     * These static accessors let the anonymous download callback reach the activity and close the
     * loading dialog.
     */
    public static final BaseActivity activityOf(TjActivity activity) {
        return activity.activity;
    }

    public static final void dismissProgress(TjActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Action 1 needs pendingRing to be set, which onPermissionResult does before requesting the
     * ad; otherwise the non-null check throws. Action 3 opens IdiomAudioActivity on the same asset
     * at the tapped index. pendingRing is cleared afterward in every case.
     */
    private static final void handlePendingAction(TjActivity screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        switch (screen.action) {
            case 1:
                screen.showLoadingDialog("");
                BaseActivity activity = screen.activity;
                Intrinsics.checkNotNullExpressionValue(activity, "activity");
                RingEntity ring = screen.pendingRing;
                Intrinsics.checkNotNull(ring);
                Mp3Downloader.Companion.checkPermissionAndDownload(activity, ring.getAudiourl(), ring.getTitle(), new ResultCallback() {
                    @Override
                    public void onResult(String file) {
                        dismissProgress(screen);
                        // The success toast names the app's downloads folder.
                        Toast.makeText(activityOf(screen), "下载成功，可" + App.getContext().getDownloadsPath() + "文件夹下查看", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgress(screen);
                    }
                });
                break;
            case 3:
                IdiomAudioActivity.Companion.start(screen.activity, "chaoliu.json", screen.selectedIndex);
        }

        screen.pendingRing = null;
    }

    private static final void onBackClicked(TjActivity screen, View view) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        screen.finish();
    }

    /**
     * Records the position for later; nothing opens until onReady runs handlePendingAction.
     */
    private static final void onItemClicked(TjActivity screen, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        screen.action = 3;
        screen.selectedIndex = position;
        screen.showInterstitialAd();
    }

    private static final void onDownloadClicked(TjActivity screen, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        // The download flow continues only in onPermissionResult, after the request reports back.
        PermissionRequest permissions = PermissionRequest.from(screen.activity);
        permissions.addPermissionArray("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissions.execute((list, isAll) -> onPermissionResult(screen, position, list, isAll));
    }

    /**
     * Only a full grant (isAll) stores the ring at this position and asks for the ad. A partial or
     * denied result shows a toast and leaves the pending state unchanged.
     */
    static final void onPermissionResult(TjActivity screen, int position, List list, boolean isAll) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        if (isAll) {
            screen.action = 1;
            screen.pendingRing = screen.adapter.x(position);
            screen.showInterstitialAd();
        } else {
            Toast.makeText(screen.activity, "权限获取失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8, and parses it
     * as an ArrayList<RingEntity> via RingListType. Any exception is printed and an empty list is
     * returned, so the screen shows no rows instead of crashing. A null parse result fails the
     * Kotlin null check and ends the same way.
     */
    private final ArrayList<RingEntity> loadRings(String fileName) {
        ArrayList rings = new ArrayList();

        try {
            InputStream stream = this.getAssets().open(fileName);
            Intrinsics.checkNotNullExpressionValue(stream, "assets.open(path)");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");
            String result = new String(bytes, charset);
            Type listType = (new RingListType()).getType();
            Object parsed = new Gson().fromJson(result, listType);
            Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(result, listType)");
            rings = (ArrayList)parsed;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rings;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tj;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) this.findCachedView(ViewIds.topBar)).w("胎教音乐");
        ((QMUITopBarLayout) this.findCachedView(ViewIds.topBar)).p().setOnClickListener((view) -> onBackClicked(this, view));
        ((RecyclerView) this.findCachedView(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) this.findCachedView(ViewIds.recyclerView)).setAdapter(adapter);
        adapter.P((adapter, view, position) -> {
            onItemClicked(this, adapter, view, position);
        });
        adapter.f(R.id.down);
        // This handler is separate from the row handler above and starts the download flow.
        adapter.M((adapter, view, position) -> {
            onDownloadClicked(this, adapter, view, position);
        });
        this.showBanner((FrameLayout) this.findCachedView(ViewIds.bannerContainer), (ViewGroup) this.findViewById(R.id.bannerView2));
        // Loaded last, after the listeners and banner are set; a failed load leaves the list
        // empty.
        this.adapter.K(this.loadRings("chaoliu.json"));
    }

    @Override
    protected void onReady() {
        super.onReady();
        ((RecyclerView) this.findCachedView(ViewIds.recyclerView)).post(() -> {
            handlePendingAction(this);
        });
    }

    /**
     * Found views are kept in the map; misses are not cached and are looked up again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> views = this.views;
        View value = views.get(id);
        if (value == null) {
            View found = this.findViewById(id);
            if (found != null) {
                views.put(id, found);
            } else {
                found = null;
            }

            value = found;
        }

        return value;
    }

    /**
     * Returns the pending action code, not a record type.
     */
    public final int getType() {
        return this.action;
    }

}
