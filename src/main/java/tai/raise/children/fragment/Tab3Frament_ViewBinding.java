/*
 * Wires Tab3Frament to its inflated layout. The constructor looks up each required view by id in
 * the source view, casts it to the declared field type and stores it straight into the target's
 * fields. Seven ids also get a click listener that forwards to target.onClick, so the switch there
 * decides what each click does. The constructor must run after the layout exists, because a
 * missing id or a view of the wrong type makes the ButterKnife lookup throw rather than leave the
 * field null.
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

public class Tab3Frament_ViewBinding implements Unbinder {
    /**
     * Every listener created here captures target, so clicks reach the same fragment instance that
     * received the fields.
     */
    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        target.ivtitle = Utils.findRequiredViewAsType(source, R.id.ivtitle, "field 'ivtitle'", ImageView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        // One View local is reused for each click-bound id. It is found once, cast for the field,
        // then given the listener, so the field and the listener are on the same object.
        View view;
        // The description string names both the field and the method, so the error thrown for a
        // missing view says which binding needed it.
        view = Utils.findRequiredView(source, R.id.qibedit, "field 'qibedit' and method 'onClick'");
        target.qibedit = Utils.castView(view, R.id.qibedit, "field 'qibedit'", QMUIAlphaImageButton.class);
        // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until the
        // main thread has run its posted re-enable, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.header1 = Utils.findRequiredViewAsType(source, R.id.header1, "field 'header1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
        target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
        target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
        target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mrjl = Utils.findRequiredViewAsType(source, R.id.mrjl, "field 'mrjl'", ImageView.class);
        target.qib4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", ImageView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qibjl1, "field 'qibjl1' and method 'onClick'");
        target.qibjl1 = Utils.castView(view, R.id.qibjl1, "field 'qibjl1'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qibscs, "field 'qibscs' and method 'onClick'");
        target.qibscs = Utils.castView(view, R.id.qibscs, "field 'qibscs'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.qib5 = Utils.findRequiredViewAsType(source, R.id.qib5, "field 'qib5'", ImageView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.qib6 = Utils.findRequiredViewAsType(source, R.id.qib6, "field 'qib6'", ImageView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        // qibsmsj gets only a listener and no field. This matches Tab3Frament, which has no field
        // for it but still lists it among its onClick ids.
        Utils.findRequiredView(source, R.id.qibsmsj, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
