/*
 * Create-or-edit screen for one WzbjModel record stored with LitePal. Without an "id" extra it
 * fills a new model; with one it loads that row, prefills the title and content fields and adds a
 * top-bar delete action. Saving checks both fields, stamps day and time, writes the row and posts
 * RefshEvent(2) on the default EventBus before finishing. Deleting goes through a confirmation
 * dialog and also updates or removes the DateModel for that day. View lookups go through
 * findViewCached.
 */
package tai.raise.children.activty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.raise.children.R;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.entity.DateModel;
import tai.raise.children.entity.RefshEvent;
import tai.raise.children.entity.WzbjModel;
import tai.raise.children.util.DateUtils;

public final class AddBwlActivity extends AdBaseActivity {
  /**
   * Starts as an unsaved model, so a save inserts a new row; edit mode replaces it with the loaded
   * row, so the same save updates that row.
   */
  private WzbjModel wzbjModel = new WzbjModel();
  private long recordId;

  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_add_bwl;
  }

  @Override
  protected void initData() {
    ((QMUITopBarLayout) findViewCached(R.id.topbar)).w("成长记录");
    ((QMUITopBarLayout) findViewCached(R.id.topbar)).p().setOnClickListener(view -> onBackClick(this, view));


    if (getIntent().hasExtra("id")) {
      recordId = getIntent().getLongExtra("id", 0);
      wzbjModel = LitePal.find(WzbjModel.class, recordId);

      ((EditText) findViewCached(R.id.etTitle)).setText(wzbjModel.getTitle());
      ((EditText) findViewCached(R.id.etContent)).setText(wzbjModel.getContent());

      ((QMUITopBarLayout) findViewCached(R.id.topbar)).u("删除",R.id.topbar_right_btn)
          .setOnClickListener(view -> onDeleteClick(this, view));
    }

    ((QMUIAlphaTextView) findViewCached(R.id.tvSubmit)).setOnClickListener(view -> onSaveClick(this, view));

    showBanner((FrameLayout) findViewCached(R.id.bannerView), (FrameLayout) findViewCached(R.id.bannerView2));
  }

  private static final void onBackClick(AddBwlActivity screen, View it) {
    screen.finish();
  }


  private static final void onDeleteClick(AddBwlActivity screen, View it) {
    screen.showDeleteDialog();
  }

  private static final void onSaveClick(AddBwlActivity screen, View it) {
    // Only null or zero-length text is rejected, so a title made only of spaces passes; on failure
    // a toast is shown and nothing is saved.
    if (((EditText) screen.findViewCached(R.id.etTitle)).getText() == null || ((EditText) screen.findViewCached(R.id.etTitle)).getText().length() == 0) {

      Toast.makeText(screen,"标题不能为空",Toast.LENGTH_SHORT).show();
      return;
    }

    if (((EditText) screen.findViewCached(R.id.etContent)).getText() == null || ((EditText) screen.findViewCached(R.id.etContent)).getText().length() == 0) {
      Toast.makeText(screen,"内容不能为空",Toast.LENGTH_SHORT).show();

      return;
    }

    // Day and time come from DateUtils.formatDate at save time and replace any stored values, so
    // editing a record also rewrites its date.
    String day = DateUtils.formatDate("yyyy/MM/dd");
    String time = DateUtils.formatDate("HH:mm");

    screen.wzbjModel.setTitle(((EditText) screen.findViewCached(R.id.etTitle)).getText().toString());
    screen.wzbjModel.setContent(((EditText) screen.findViewCached(R.id.etContent)).getText().toString());

    screen.wzbjModel.setDate(day);
    screen.wzbjModel.setDateX(time);

    screen.wzbjModel.save();
    EventBus.getDefault().post(new RefshEvent(2));

    screen.finish();

  }

  private static final void deleteRecord(AddBwlActivity screen, DialogInterface dialog, int which) {
    screen.setResult(0);

    DateModel dateModel = LitePal.where("date = ?",screen.wzbjModel.getDate()).findFirst(DateModel.class);
    // Both queries run before the record is deleted, so the count includes this record: size 1
    // means it is the only record for that date, while with 3 records on the day the DateModel is
    // left untouched.
    int size = LitePal.where("date = ?",screen.wzbjModel.getDate()).find(WzbjModel.class).size();

    // Last record of that day: drop the day entry unless other data still uses it
    if (size == 1 && dateModel != null) {

      if (dateModel.getLy() != 1 && dateModel.getSx() != 1) {
        dateModel.delete();
      } else {
        // Otherwise the day entry is kept, and only its wz value is reset to 0 and saved.
        dateModel.setWz(0);
        dateModel.save();
      }
    }

    screen.wzbjModel.delete();
    EventBus.getDefault().post(new RefshEvent(2));

    screen.finish();
  }

  /**
   * Returns the view for the id, using the cache after the first successful findViewById; a null
   * result is not cached, so a missing id is searched again on every call.
   */
  public View findViewCached(int viewId) {
    Map<Integer, View> cachedView = this.viewCache;
    View viewGet = cachedView.get(viewId);
    if (viewGet == null) {
      viewGet = this.findViewById(viewId);
      if (viewGet != null) {
        cachedView.put(viewId, viewGet);
      } else {
        viewGet = null;
      }
    }
    return viewGet;
  }

  public void showDeleteDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("提示").setMessage("是否确定删除？").setNegativeButton("取消",null)
        .setPositiveButton("确定", (dialog, which) -> {
          deleteRecord(this, dialog, which);
        });
    builder.show();

  }
}
