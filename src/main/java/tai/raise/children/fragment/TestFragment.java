/*
 * Offers four buttons that each launch a media picker through one shared launcher; they differ
 * only in media type, maximum count and request code (1 to 4). The launcher is registered in
 * onAttach, and its single result callback, onPickResult, uses the request code to choose the tip
 * shown against the top bar. Views are fetched through getCachedView, which stores findViewById
 * results in viewCache. onDestroyView clears that map so views from a destroyed hierarchy are not
 * returned.
 */
package tai.raise.children.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaItem;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickerConfig;
import com.quexin.pickmedialib.PickerResult;

import java.util.LinkedHashMap;
import java.util.Map;

import tai.raise.children.R;
import tai.raise.children.ViewIds;
import tai.raise.children.base.BaseFragment;

public final class TestFragment extends BaseFragment {

    private ActivityResultLauncher<PickerConfig> pickLauncher;

    /**
     * Keyed by view id. It holds only non-null lookups, so an id not found yet is searched again
     * the next time it is requested.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * The static helpers take the fragment explicitly, and each returns without launching when
     * pickLauncher is still null. Request code 2 here makes onPickResult report an image count.
     */
    private static final void pickImages(TestFragment fragment, View it) {
        ActivityResultLauncher<PickerConfig> launcher = fragment.pickLauncher;
        if (launcher != null) {
            PickerConfig config = new PickerConfig();
            config.picture();
            config.maxCount(9);
            config.requestCode(2);
            launcher.launch(config);
        }
    }

    /**
     * Request code 1 sets no maxCount, and for this code onPickResult reads only the path of the
     * first returned item.
     */
    private static final void pickSingleMedia(TestFragment fragment, View it) {
        ActivityResultLauncher<PickerConfig> launcher = fragment.pickLauncher;
        if (launcher != null) {
            PickerConfig config = new PickerConfig();
            config.picture();
            config.requestCode(1);
            launcher.launch(config);
        }
    }

    private static final void pickVideos(TestFragment fragment, View it) {
        ActivityResultLauncher<PickerConfig> launcher = fragment.pickLauncher;
        if (launcher != null) {
            PickerConfig config = new PickerConfig();
            config.video();
            config.maxCount(9);
            config.requestCode(3);
            launcher.launch(config);
        }
    }

    private static final void pickAudios(TestFragment fragment, View it) {
        ActivityResultLauncher<PickerConfig> launcher = fragment.pickLauncher;
        if (launcher != null) {
            PickerConfig config = new PickerConfig();
            config.audio();
            config.maxCount(9);
            config.requestCode(4);
            launcher.launch(config);
        }
    }

    /**
     * Does nothing when nothing was picked or when the request code is outside 1 to 4. For code 2
     * with three items, the tip reports a count of 3; for code 1, the tip is the path of item 0.
     */
    private static final void onPickResult(TestFragment fragment, PickerResult result) {
        if (result.isPicked()) {
            String tip;
            switch (result.getRequestCode()) {
                case 1:
                    tip = ((MediaItem) result.getData().get(0)).getPath();
                    fragment.showTipDialog((QMUITopBarLayout) fragment.getCachedView(ViewIds.topbar), tip);
                    return;
                case 2:
                    tip = "选择了" + result.getData().size() + "张图片";
                    fragment.showTipDialog((QMUITopBarLayout) fragment.getCachedView(ViewIds.topbar), tip);
                    return;
                case 3:
                    tip = "选择了" + result.getData().size() + "个视频";
                    fragment.showTipDialog((QMUITopBarLayout) fragment.getCachedView(ViewIds.topbar), tip);
                    return;
                case 4:
                    tip = "选择了" + result.getData().size() + "个音频";
                    fragment.showTipDialog((QMUITopBarLayout) fragment.getCachedView(ViewIds.topbar), tip);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    /**
     * Runs once the view exists: getCachedView looks the views up through getView().
     */
    @Override
    protected void initData() {
        ((QMUITopBarLayout) getCachedView(ViewIds.topbar)).v(R.string.app_name);
        ((Button) getCachedView(ViewIds.btnPickOne)).setOnClickListener(view -> {
            TestFragment.pickSingleMedia(this, view);
        });
        ((Button) getCachedView(ViewIds.btnPickImages)).setOnClickListener(view -> {
            TestFragment.pickImages(this, view);
        });
        ((Button) getCachedView(ViewIds.btnPickVideos)).setOnClickListener(view -> {
            TestFragment.pickVideos(this, view);
        });
        ((Button) getCachedView(ViewIds.btnPickAudios)).setOnClickListener(view -> {
            TestFragment.pickAudios(this, view);
        });
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Checks the cache first, then the current view hierarchy. Returns null when the fragment has
     * no view (before onCreateView or after onDestroyView) or the id is absent, and such nulls are
     * not stored.
     */
    public View getCachedView(int id) {
        View findViewById;
        Map<Integer, View> map = this.viewCache;
        View result = map.get(id);
        if (result == null) {
            View requireView = getView();
            if (requireView == null) {
                findViewById = null;
            } else {
                findViewById = requireView.findViewById(id);
            }
            result = findViewById;
            if (result != null) {
                map.put(id, result);
            } else {
                result = null;
            }
        }
        return result;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering during attach meets the Activity Result API rule that launchers be
        // registered before the fragment is created. Every request shares this one callback, so
        // only the request code tells the results apart.
        this.pickLauncher = registerForActivityResult(new PickMediaContract(), data -> {
            TestFragment.onPickResult(this, data);
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing after the view is destroyed drops references to the old views, so a recreated
        // hierarchy is looked up fresh instead of through stale entries.
        super.onDestroyView();
        clearViewCache();
    }
}
