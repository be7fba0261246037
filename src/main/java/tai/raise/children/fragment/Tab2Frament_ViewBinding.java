package tai.raise.children.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import tai.raise.children.R;

/**
 * Binds Tab2Frament's fields and routes edit, qib1–qib4 and qibedit to onClick. An id without a
 * listener here never reaches onClick's switch.
 */
public class Tab2Frament_ViewBinding implements Unbinder {
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {

    target.ivtitle = c.c(source,
        R.id.ivtitle, "field 'ivtitle'", ImageView.class);
    target.bg = c.c(source,
        R.id.bg, "field 'bg'", ImageView.class);
    target.header = c.c(source,
        R.id.header, "field 'header'", ImageView.class);
    View view;
    // edit is both a field, whose text onResume sets, and a clickable view.
    view = c.b(source,
        R.id.edit, "field 'edit' and method 'onClick'");
    target.edit = c.a(view,
        R.id.edit, "field 'edit'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.tvtz = c.c(source,
        R.id.tvtz, "field 'tvtz'", TextView.class);
    target.tvtitle = c.c(source,
        R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tv2 = c.c(source,
        R.id.tv2, "field 'tv2'", TextView.class);
    target.bg1 = c.c(source,
        R.id.bg1, "field 'bg1'", ImageView.class);
    // view1 and view2 are kept as plain View, without a narrower type.
    target.view1 = c.b(source,
        R.id.view1, "field 'view1'");
    target.view2 = c.b(source,
        R.id.view2, "field 'view2'");
    view = c.b(source,
        R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = c.a(view,
        R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source,
        R.id.qib2, "field 'qib2' and method 'onClick'");
    target.qib2 = c.a(view,
        R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source,
        R.id.qib3, "field 'qib3' and method 'onClick'");
    target.qib3 = c.a(view,
        R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source,
        R.id.qib4, "field 'qib4' and method 'onClick'");
    target.qib4 = c.a(view,
        R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    // qibedit gets only a listener. Tab2Frament has no field for it and treats it the same as
    // edit.
    view = c.b(source,
        R.id.qibedit, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * This is empty. Fields and listeners are left in place.
   */
  @Override
  public void a() {
  }
}
