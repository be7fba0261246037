/*
 * Shows one kind of baby measurement record in a RecyclerView and lets the user add new ones; the
 * kind comes from the "type" intent extra, 0 or 1. initData reads the type, wires the back and add
 * buttons, and loads the list. The add button only requests an interstitial ad, while the input
 * dialog is opened from onReady. Confirming the dialog saves a BbModel through LitePal and calls
 * reloadList, which queries all rows of the same type and puts in a new adapter. Views are looked
 * up once and cached in the views map.
 */
package tai.raise.children.activty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.d_2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import tai.raise.children.R;
import tai.raise.children.ViewIds;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.adapter.MeasureRecordAdapter;
import tai.raise.children.entity.BbModel;
import tai.raise.children.util.TimeUtil;

public final class SgActivity extends AdBaseActivity {

    /**
     * Static entry point: companion.start(context, type) opens the screen for one record type.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Replaced by a fresh instance on every reloadList; read it through getAdapter, which throws
     * until the first load.
     */
    public MeasureRecordAdapter adapter;
    public Map<Integer, View> views;
    /**
     * 0 or 1, selecting which BbModel rows are listed and which dialog branch runs; it is 0 when
     * the extra is absent.
     */
    private int type;

    public SgActivity() {
        super();
        views = new LinkedHashMap<>();
    }

    /**
     * Builds and shows the dialog for the current type; for a type other than 0 or 1 nothing is
     * shown. The confirm handler refuses empty input with a toast and leaves the dialog open.
     * Otherwise it saves the text with the type and the current date, dismisses the dialog, and
     * reloads so the new row appears.
     */
    private static final void showAddDialog(SgActivity screen) {
        d_2 addDialog;
        Intrinsics.checkNotNullParameter(screen, "screen");
        if (screen.type != 0) {
            if (screen.type == 1) {
                b.a builder = new b.a(screen);
                builder.t("添加体重");
                final b.a dialogBuilder = (b.a) builder;
                dialogBuilder.E("在此输入宝宝体重");
                dialogBuilder.D(2);
                dialogBuilder.c("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                addDialog = (b.a) dialogBuilder;
                addDialog.c("确定", (dialog, which) -> {
                    CharSequence text = builder.C().getText();
                    Intrinsics.checkNotNullExpressionValue(text, "builder.getEditText().getText()");
                    // Any non-empty text is accepted and stored as a string, with no numeric
                    // check.
                    if (text.length() > 0) {
                        BbModel model = new BbModel();
                        model.setType(1);
                        model.setStzt(text.toString());
                        model.setTime(TimeUtil.getCurrentDate());
                        model.save();
                        dialog.dismiss();
                        screen.reloadList();
                    } else {
                        Toast.makeText(screen.getApplicationContext(), "请填入宝宝体重", Toast.LENGTH_SHORT).show();
                    }
                });
                ((b.a) addDialog).u();
            }
        } else {
            b.a builder = new b.a(screen);
            builder.t("添加身高");
            final b.a dialogBuilder = (b.a) builder;
            dialogBuilder.E("在此输入宝宝身高");
            dialogBuilder.D(2);
            dialogBuilder.c("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            addDialog = (b.a) dialogBuilder;
            // Same flow as the type 1 branch, but rows are saved with type 0.
            addDialog.c("确定", (dialog, which) -> {
                CharSequence text = builder.C().getText();
                Intrinsics.checkNotNullExpressionValue(text, "builder.getEditText().getText()");
                if (text.length() > 0) {
                    BbModel model = new BbModel();
                    model.setType(0);
                    model.setStzt(text.toString());
                    model.setTime(TimeUtil.getCurrentDate());
                    model.save();
                    dialog.dismiss();
                    screen.reloadList();

                } else {
                    Toast.makeText(screen.getApplicationContext(), "请填入宝宝身高", Toast.LENGTH_SHORT).show();
                }
            });
            ((b.a) addDialog).u();
        }
    }

    private static final void onCloseClicked(SgActivity screen, View view) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        screen.finish();
    }

    /**
     * Only requests the interstitial ad; the add dialog is opened later from onReady, not here.
     */
    private static final void onAddClicked(SgActivity screen, View view) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        screen.showInterstitialAd();
    }

    /**
     * Type 1 loads rows whose type column is "1" and type 0 loads rows with "0". For any other
     * type no adapter is set, so getAdapter throws UninitializedPropertyAccessException at the
     * last step. A new adapter is built on each call instead of updating the old one.
     */
    private final void reloadList() {
        List<BbModel> list;
        if (type != 0) {
            if (type == 1) {
                setAdapter(new MeasureRecordAdapter(1));
                list = LitePal.where("type =?", "1").find(BbModel.class);
                getAdapter().K(list);
            }
        } else {
            setAdapter(new MeasureRecordAdapter(0));
            list = LitePal.where("type =?", "0").find(BbModel.class);
            getAdapter().K(list);
        }
        ((RecyclerView) findCachedView(ViewIds.recyclerView)).setAdapter(getAdapter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sg;
    }

    @Override
    protected void initData() {
        // Must run before reloadList, which branches on type.
        type = getIntent().getIntExtra("type", 0);
        ((RecyclerView) findCachedView(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(activity));
        reloadList();
        ((QMUIAlphaImageButton) findCachedView(ViewIds.backButton)).setOnClickListener(view -> onCloseClicked(this, view));
        ((QMUIAlphaImageButton) findCachedView(ViewIds.addButton)).setOnClickListener(view -> onAddClicked(this, view));
        showBanner((FrameLayout) findCachedView(ViewIds.bannerContainer), (ViewGroup) findViewById(R.id.bannerView2));
    }

    @Override
    protected void onReady() {
        // post defers the dialog to a later main-thread message instead of opening it inside
        // onReady.
        super.onReady();
        ((QMUIAlphaImageButton) findCachedView(ViewIds.backButton)).post(() -> showAddDialog(this));
    }

    /**
     * Caches each view after its first successful findViewById. A missing view returns null and is
     * not cached, so it is looked up again next time.
     */
    public View findCachedView(int id) {
        Map<Integer, View> views = this.views;
        View value = views.get(id);
        if (value == null) {
            View found = findViewById(id);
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
     * Throws through the Kotlin intrinsic until reloadList has assigned an adapter, so call it
     * only after a load for type 0 or 1.
     */
    public final MeasureRecordAdapter getAdapter() {
        MeasureRecordAdapter _adapter = this.adapter;
        if (_adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("madapter");
            throw null;
        }
        return _adapter;
    }

    public final int getType() {
        return this.type;
    }

    public final void setAdapter(MeasureRecordAdapter measureRecordAdapter) {
        Intrinsics.checkNotNullParameter(measureRecordAdapter, "<set-?>");
        this.adapter = measureRecordAdapter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context is ignored. The "type" key must match the one initData reads.
         */
        public final void start(Context context, int type) {
            if (context != null) {
                org.jetbrains.anko.c.a.c(context, SgActivity.class, new Pair[]{TuplesKt.to("type", Integer.valueOf(type))});
            }

        }
    }
}
