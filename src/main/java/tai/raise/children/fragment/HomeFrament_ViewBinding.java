/*
 * Wires HomeFrament to its layout. For each id, it looks the view up under source, casts it to the
 * field's type and stores it on the fragment. For qib1 to qib8, it also installs a listener that
 * forwards the click to HomeFrament.onClick. qib1 to qib4 are both stored and clickable, qib5 to
 * qib8 are only clickable, and the rest are only stored. All lookups run in the constructor, so
 * the fragment's fields are set as soon as this object exists.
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

public class HomeFrament_ViewBinding implements Unbinder {
  public HomeFrament_ViewBinding(final HomeFrament target, View source) {

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that error.
    target.bg = Utils.findRequiredViewAsType(source,
        R.id.bg, "field 'bg'", ImageView.class);
    // view is reused for each view that needs both a field and a listener, so each listener goes
    // on the view just looked up.
    View view;
    view = Utils.findRequiredView(source,
        R.id.qib1, "field 'qib1' and method 'onClick'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener.
    target.qib1 = Utils.castView(view,
        R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    // The debouncing listener drops a repeat click that arrives before the main thread's next
    // pass, so a fast double tap reaches onClick once.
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
    // These views are only stored on the fragment; no listener is attached.
    target.iv1 = Utils.findRequiredViewAsType(source,
        R.id.iv1, "field 'iv1'", ImageView.class);
    target.bg3 = Utils.findRequiredViewAsType(source,
        R.id.bg3, "field 'bg3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source,
        R.id.iv4, "field 'iv4'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source,
        R.id.tv3, "field 'tv3'", TextView.class);
    target.bg4 = Utils.findRequiredViewAsType(source,
        R.id.bg4, "field 'bg4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source,
        R.id.iv5, "field 'iv5'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source,
        R.id.tv5, "field 'tv5'", TextView.class);
    target.bg1 = Utils.findRequiredViewAsType(source,
        R.id.bg1, "field 'bg1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source,
        R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source,
        R.id.tv1, "field 'tv1'", TextView.class);
    target.bg2 = Utils.findRequiredViewAsType(source,
        R.id.bg2, "field 'bg2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source,
        R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source,
        R.id.tv2, "field 'tv2'", TextView.class);
    // qib5 to qib8 have no field in HomeFrament, so only the click is bound, and the error text
    // names just the method.
    view = Utils.findRequiredView(source,
        R.id.qib5, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.qib6, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.qib7, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.qib8, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Does nothing; the fragment's fields stay set and the listeners stay attached.
   */
  @Override
  public void unbind() {
  }
}
