/*
 * Edits one stored YyMdodel record holding a date, a weight and a height, with a banner ad shown
 * on the screen. initData loads the first stored record into a shared holder, fills the three
 * fields from it, and wires the back, save and date actions. onSaveClick checks the fields in
 * order, writes them into the holder's record, saves it with LitePal and closes the screen. The
 * date field is filled only through the picker, via onDateClick and onDateSet. Views are looked up
 * through findCachedView, which fills viewCache on first use.
 */
package tai.raise.children.activty;

import android.app.DatePickerDialog;
import android.icu.util.Calendar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.Ref;

import java.util.LinkedHashMap;
import java.util.Map;

import org.litepal.LitePal;

import tai.raise.children.R;
import tai.raise.children.ViewIds;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.entity.YyMdodel;

public final class EdityqActivity extends AdBaseActivity {

    public EdityqActivity() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    private static final void onBackClick(EdityqActivity activity, View v) {
        activity.finish();
    }

    /**
     * When nothing is stored yet, a new YyMdodel is created here. Every later save goes to the
     * single first record loaded in initData.
     */
    private static final void onSaveClick(Ref.ObjectRef<YyMdodel> model, EdityqActivity activity, View v) {
        // The record is created lazily inside the shared holder, so a tap that fails validation
        // leaves the new object there and the next tap keeps using it instead of making another.
        if (model.element == null) {
            model.element = new YyMdodel();
        }
        CharSequence text = ((TextView) activity.findCachedView(ViewIds.dateText)).getText();

        // The date is checked first, the weight second and the height third. The first empty field
        // shows its message and stops the save; a number too long for an int counts as empty.
        boolean showErrorDialog = (text == null || text.length() == 0);

        if (showErrorDialog){
            TextView viewById = (TextView) activity.findCachedView(ViewIds.dateText);
            activity.showErrorDialog(viewById, "请选择预产期");
            return;
        }
        CharSequence text2 = ((EditText) activity.findCachedView(ViewIds.weightInput)).getText();
        // The nine-character limit holds because any nine-digit string is at most 999999999, below
        // the int maximum, so parseInt further down cannot overflow on digits alone.
        boolean showErrorDialog2 = (text2 == null || text2.length() == 0 || text2.length() > 9);

        if (showErrorDialog2){
            TextView viewById = (TextView) activity.findCachedView(ViewIds.dateText);
            activity.showErrorDialog(viewById,"请输入体重");
            return;
        }
        CharSequence text3 = ((EditText) activity.findCachedView(ViewIds.heightInput)).getText();
        if (text3 == null || text3.length() == 0 || text3.length() > 9) {
            activity.showErrorDialog((TextView) activity.findCachedView(ViewIds.heightInput), "请输入身高");
            return;
        }
        // This is reached only after all three checks pass: the date text is stored as shown, and
        // weight and height are parsed as whole numbers before save writes the record.
        Object t = model.element;
        ((YyMdodel) t).setTime(((TextView) activity.findCachedView(ViewIds.dateText)).getText().toString());
        ((YyMdodel) model.element).setTz(Integer.parseInt(((EditText) activity.findCachedView(ViewIds.weightInput)).getText().toString()));
        ((YyMdodel) model.element).setSg(Integer.parseInt(((EditText) activity.findCachedView(ViewIds.heightInput)).getText().toString()));
        ((YyMdodel) model.element).save();
        activity.finish();
    }

    private static final void onDateClick(EdityqActivity activity, View it) {
        // The picker opens on today's date from the device calendar, not on the date already shown
        // in the field.
        Calendar instance = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                (picker, year, month, day) -> {
                    onDateSet(activity, picker, year, month, day);
                }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH),
                instance.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * DatePicker months start at zero, hence month + 1; year Y, month index 0 and day 5 become
     * "Y/1/5", with no zero padding.
     */
    private static final void onDateSet(EdityqActivity activity, DatePicker picker, int year, int month, int day) {
        ((TextView) activity.findCachedView(ViewIds.dateText)).setText(year + "/" + (month + 1) + "/" + day);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edityq;
    }

    @Override
    protected void initData() {
        final EdityqActivity activity = this;
        ((QMUITopBarLayout) activity
                .findCachedView(ViewIds.topBar))
                .w("孕育情况");
        activity.showBanner((FrameLayout) activity.findCachedView(ViewIds.adContainer), (ViewGroup) activity.findViewById(R.id.bannerView2));

        ((QMUITopBarLayout) activity.findCachedView(ViewIds.topBar)).p().setOnClickListener(v -> {
            activity.onBackClick(activity, v);
        });
        // model.element stays null when no record exists. onSaveClick then creates one inside the same
        // holder, so later taps reuse it.
        final Ref.ObjectRef<YyMdodel> model = new Ref.ObjectRef<>();
        model.element = LitePal.findFirst(YyMdodel.class);
        ((QMUITopBarLayout) activity
                .findCachedView(ViewIds.topBar))
                .u("保存",R.id.topbar_right_btn)
                .setOnClickListener(v -> {
            activity.onSaveClick(model, activity, v);
                });
        // Fields are prefilled only for an existing record; weight and height appear as their int
        // values.
        if (model.element != null) {
            ((TextView) activity.findCachedView(ViewIds.dateText)).setText(((YyMdodel) model.element).getTime());
            ((EditText) activity.findCachedView(ViewIds.weightInput)).setText(String.valueOf(((YyMdodel) model.element).getTz()));
            ((EditText) activity.findCachedView(ViewIds.heightInput)).setText(String.valueOf(((YyMdodel) model.element).getSg()));
        }

        ((TextView) activity.findCachedView(ViewIds.dateText)).setOnClickListener(v -> {
            activity.onDateClick(activity, v);
        });
    }

    // Looks up a view by id and caches it for later calls
    public View findCachedView(int id) {
        // Each found view stays in the map for the activity's lifetime; an id with no view is not
        // cached, so every call for it repeats findViewById and returns null.
        Map<Integer, View> map = (Map) this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
              view = null;
            }
        }
        return view;
    }

    public Map<Integer, View> viewCache;
}
