/*
 * Three-column grid of the media found in the app's pictures folder. The top-bar add button builds
 * a new picker request and launches it through pickerLauncher. For an accepted result, each item
 * is passed to t.b and t.e with a target path inside the pictures folder. 500 ms later the storage
 * permission request runs again, and its callback lists the folder and hands the list to the
 * adapter. The adapter is shared by clicks and loads, so it must be set before either runs.
 */
package tai.raise.children.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.a0;
import com.quexin.pickmedialib.t;
import com.quexin.pickmedialib.v;
import com.quexin.pickmedialib.w;
import com.quexin.pickmedialib.y;
import com.quexin.pickmedialib.z;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import tai.raise.children.App;
import tai.raise.children.R;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.adapter.MediaAdapter;
import tai.raise.children.util.PermissionUtils;

public final class CjbActivity extends AdBaseActivity {
  private ActivityResultLauncher<z> pickerLauncher;
  public MediaAdapter adapter;
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cjb;
  }

  @Override
  protected void initData() {
    ((QMUITopBarLayout) findViewCached(R.id.topbar)).p().setOnClickListener(view -> onBackClick(this, view));
    ((QMUITopBarLayout) findViewCached(R.id.topbar)).w("产检表");
    ((QMUITopBarLayout) findViewCached(R.id.topbar)).t(R.mipmap.qib_add,R.id.topbar_right_btn)
      .setOnClickListener(view -> onPickClick(this, view));
    // registerForActivityResult must run before the activity reaches STARTED, so the launcher is
    // registered here in initData.
    pickerLauncher = registerForActivityResult(new y(), result -> onPicked(this, result));

    // Set before the grid and the first load, because onPickClick and onFilesLoaded both read the
    // adapter.
    setAdapter2(new MediaAdapter());
    ((RecyclerView) findViewCached(R.id.rv)).setLayoutManager(new GridLayoutManager(activity, 3));
    ((RecyclerView) findViewCached(R.id.rv)).setAdapter(getAdapter());
    // Requested on open, so the folder listing is also triggered when the screen starts, not only
    // after a pick.
    requestStoragePermission();
    showBanner((FrameLayout) findViewCached(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));
  }

  private static final void onBackClick(CjbActivity screen, View it) {
    screen.finish();
  }

  private static final void onPickClick(CjbActivity screen, View it) {
    // pickerLauncher stays null until initData registers it, so a click before then does nothing.
    ActivityResultLauncher<z> launcher = screen.pickerLauncher;
    if (launcher != null) {
      // A fresh request is built for each click, so the adapter's state at click time goes into
      // it.
      z request = new z();
      request.j(screen.getAdapter().p());
      request.k();
      request.i(20);
      request.l(1);
      launcher.launch(request);
    }
  }

  private static final void onPicked(CjbActivity screen, a0 result) {
    // When either check on the result fails, nothing is written and no reload is scheduled.
    if (result.d() && result.b() == 1) {
      // Copy each picked file into the app's pictures folder
      for (v media : result.c()) {
        // The same target path, made of the pictures path, a slash and media.f(), is passed to
        // both calls.
        t.b(media.g(), App.getContext().getPicturesPath() + "/" + media.f());
        t.e(screen.activity, App.getContext().getPicturesPath() + "/" + media.f());
      }
      ((QMUITopBarLayout) screen.findViewCached(R.id.topbar)).postDelayed(() -> {
        CjbActivity.scanAfterCopy(screen);
      }, 500);
    }
  }

  private static final void scanAfterCopy(CjbActivity screen) {
    screen.requestStoragePermission();
  }

  /**
   * The callback passed here is what lists the folder; the permission requested is
   * MANAGE_EXTERNAL_STORAGE.
   */
  private final void requestStoragePermission() {
    PermissionUtils.requestPermissions(this.activity, () -> {
      CjbActivity.pickAndSync(this);
    }, "android.permission.MANAGE_EXTERNAL_STORAGE");
  }

  private static final void pickAndSync(CjbActivity screen) {
    w.l(screen.activity, App.getContext().getPicturesPath(), false, list -> {
      CjbActivity.onFilesLoaded(screen, list);
    });
  }

  /**
   * The ArrayList from the listing callback goes to the adapter unchanged.
   */
  private static final void onFilesLoaded(CjbActivity screen, ArrayList list) {
    screen.getAdapter().K(list);
  }

  /**
   * Same caching as in the other screens: hits come from viewCache, and ids that are not found are
   * looked up again on each call.
   */
  public View findViewCached(int viewId) {
    Map<Integer, View> cachedView4 = this.viewCache;
    View viewGet = cachedView4.get(viewId);
    if (viewGet == null) {
      viewGet = this.findViewById(viewId);
      if (viewGet != null) {
        cachedView4.put(viewId, viewGet);
      } else {
        viewGet = null;
      }
    }
    return viewGet;
  }

  public final MediaAdapter getAdapter() {
    return this.adapter;
  }

  public final void setAdapter2(MediaAdapter adapter) {
    this.adapter = adapter;
  }
}
