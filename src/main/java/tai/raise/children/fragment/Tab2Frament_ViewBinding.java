/*
 * Binds Tab2Frament to its layout. Plain fields are looked up and cast to their declared types,
 * while view1 and view2 are stored as plain View with no type check. edit and qib1 to qib4 are
 * stored and clickable, and qibedit is only clickable. Every listener forwards to
 * Tab2Frament.onClick, which sorts the views by id. The binding order differs from the fragment's
 * field order; that is harmless because each lookup stands alone.
 */
package tai.raise.children.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import tai.raise.children.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {

    target.ivtitle = Utils.findRequiredViewAsType(source,
        R.id.ivtitle, "field 'ivtitle'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source,
        R.id.bg, "field 'bg'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source,
        R.id.header, "field 'header'", ImageView.class);
    View view;
    // edit is a TextView that is also clickable; its click opens the same screen as qibedit.
    view = Utils.findRequiredView(source,
        R.id.edit, "field 'edit' and method 'onClick'");
    target.edit = Utils.castView(view,
        R.id.edit, "field 'edit'", TextView.class);
    // The debouncing listener drops a repeat click that arrives before the main thread's next
    // pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvtz = Utils.findRequiredViewAsType(source,
        R.id.tvtz, "field 'tvtz'", TextView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source,
        R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source,
        R.id.tv2, "field 'tv2'", TextView.class);
    target.bg1 = Utils.findRequiredViewAsType(source,
        R.id.bg1, "field 'bg1'", ImageView.class);
    // The lookup takes no type here because the field is declared as View, so any view with this
    // id is accepted.
    target.view1 = Utils.findRequiredView(source,
        R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source,
        R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source,
        R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(view,
        R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.qib2, "field 'qib2' and method 'onClick'");
    target.qib2 = Utils.castView(view,
        R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.qib3, "field 'qib3' and method 'onClick'");
    target.qib3 = Utils.castView(view,
        R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.qib4, "field 'qib4' and method 'onClick'");
    target.qib4 = Utils.castView(view,
        R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // qibedit has no field in Tab2Frament, so only its listener is bound; it shares the edit case
    // in onClick.
    view = Utils.findRequiredView(source,
        R.id.qibedit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Does nothing; the fields and listeners are left in place.
   */
  @Override
  public void unbind() {
  }
}
