/*
 * Edits a single stored baby profile made of five text fields. initData loads the first YeModel
 * row, if there is one, into the fields and wires the back and save buttons. The save handler
 * checks the fields in order, copies all five texts into the model, saves it and closes the
 * screen. The model sits in a Ref.ObjectRef shared by initData and the save listener, so the
 * listener can put a new record in place of a missing one.
 */
package tai.raise.children.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.Ref;

import java.util.LinkedHashMap;
import java.util.Map;

import org.litepal.LitePal;

import tai.raise.children.R;
import tai.raise.children.ViewIds;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.entity.YeModel;

public final class YeActivity extends AdBaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ye;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).w("宝宝情况");
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(ViewIds.llBanner);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.bannerView2);
        showBanner(frameLayout, viewGroup);
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).p().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                YeActivity.onBackClicked(YeActivity.this, view);
            }
        });
        // Holder so the save listener sees the stored record
        final Ref.ObjectRef<YeModel> model = new Ref.ObjectRef<>();
        // LitePal returns null here when the table has no rows. The fields then keep whatever the
        // layout gives them.
        model.element = (YeModel) LitePal.findFirst(YeModel.class);
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).u("保存", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                YeActivity.onSaveClicked(model, YeActivity.this, view);
            }
        });
        // Each getter's value is written into its matching field, so the saved profile reappears
        // exactly as it was entered.
        if (model.element != null) {
            ((EditText) findCachedViewById(ViewIds.name_et)).setText(model.element.getName());
            ((EditText) findCachedViewById(ViewIds.age_et)).setText(model.element.getTianshu());
            ((EditText) findCachedViewById(ViewIds.height_et)).setText(model.element.getSg());
            ((EditText) findCachedViewById(ViewIds.weight_et)).setText(model.element.getTz());
            ((EditText) findCachedViewById(ViewIds.aihao_et)).setText(model.element.getZt());
        }
    }

    private static void onBackClicked(YeActivity screen, View it) {
        screen.finish();
    }

    /**
     * A record is created on the first save, and that same object is updated on later saves. The
     * first empty field shows its tip and stops the save. The screen closes after every save.
     */
    private static void onSaveClicked(Ref.ObjectRef<YeModel> model, YeActivity screen, View it) {
        // The new object is created before validation, so after a failed check it stays in the
        // holder and the next click reuses it.
        if (model.element == null) {
            model.element = new YeModel();
        }
        // Only a zero length is rejected, so a field holding just spaces passes and is saved as
        // typed.
        CharSequence text = ((EditText) screen.findCachedViewById(ViewIds.name_et)).getText();
        if (text == null || text.length() == 0) {
            screen.showErrorDialog((EditText) screen.findCachedViewById(ViewIds.name_et), "请输入宝宝名字");
            return;
        }
        CharSequence text2 = ((EditText) screen.findCachedViewById(ViewIds.age_et)).getText();
        if (text2 == null || text2.length() == 0) {
            screen.showErrorDialog((EditText) screen.findCachedViewById(ViewIds.name_et), "请输入出生天数");
            return;
        }
        CharSequence text3 = ((EditText) screen.findCachedViewById(ViewIds.height_et)).getText();
        if (text3 == null || text3.length() == 0) {
            screen.showErrorDialog((EditText) screen.findCachedViewById(ViewIds.name_et), "请输入宝宝身高");
            return;
        }
        CharSequence text4 = ((EditText) screen.findCachedViewById(ViewIds.weight_et)).getText();
        if (text4 == null || text4.length() == 0) {
            screen.showErrorDialog((EditText) screen.findCachedViewById(ViewIds.name_et), "请输入宝宝体重");
            return;
        }
        CharSequence text5 = ((EditText) screen.findCachedViewById(ViewIds.aihao_et)).getText();
        if (text5 == null || text5.length() == 0) {
            screen.showErrorDialog((EditText) screen.findCachedViewById(ViewIds.name_et), "请输入宝宝状态");
            return;
        }
        ((YeModel) model.element).setName(((EditText) screen.findCachedViewById(ViewIds.name_et)).getText().toString());
        ((YeModel) model.element).setTianshu(((EditText) screen.findCachedViewById(ViewIds.age_et)).getText().toString());
        ((YeModel) model.element).setSg(((EditText) screen.findCachedViewById(ViewIds.height_et)).getText().toString());
        ((YeModel) model.element).setTz(((EditText) screen.findCachedViewById(ViewIds.weight_et)).getText().toString());
        ((YeModel) model.element).setZt(((EditText) screen.findCachedViewById(ViewIds.aihao_et)).getText().toString());
        ((YeModel) model.element).save();
        // Closing only follows a successful save. The saved values show up again the next time
        // initData reads the row.
        screen.finish();
    }

    /**
     * A hit comes from viewCache, and a miss falls back to findViewById. The result is cached only
     * when it is non-null.
     */
    public View findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
