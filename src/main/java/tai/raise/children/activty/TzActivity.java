/*
 * Shows the stored height or weight records of a baby, chosen by the integer "type" extra (0 for
 * height, 1 for weight), and lets the user add a record through an input dialog. initData reads
 * the type, sets up the top bar and list, and calls loadRecords, which installs a fresh adapter
 * filled with the BbModel rows of that type. The add button only calls showInterstitialAd. The
 * onReady override then posts showInputDialog, whose confirm handler saves a BbModel and calls
 * loadRecords again. The type field keeps the dialog, the saved rows and the query in step.
 */
package tai.raise.children.activty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.b;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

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

public final class TzActivity extends AdBaseActivity {

    /**
     * Replaced on every loadRecords call, so it is the adapter currently attached to content_rv.
     * It stays null until a load runs with type 0 or 1.
     */
    public MeasureRecordAdapter adapter;

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final Launcher launcher = new Launcher(null);
    /**
     * Read once in initData. Values other than 0 and 1 make both showInputDialog and loadRecords
     * skip their branches.
     */
    private int type;

    /**
     * The two branches differ only in their texts and in the type stored with the new row. Any
     * other type shows no dialog.
     */
    private void showInputDialog() {
        int i = this.type;
        if (i == 0) {
            final b.a mHeightDialogBuild = new b.a(this);
            mHeightDialogBuild.t("添加身高");
            mHeightDialogBuild.E("在此输入宝宝身高");
            mHeightDialogBuild.D(2);
            mHeightDialogBuild.c("取消", TzActivity::onHeightCancel);
            mHeightDialogBuild.c("确定", (dialog, index) -> {
                CharSequence text = mHeightDialogBuild.C().getText();
                // Only empty input is rejected, so any non-empty text, numeric or not, is stored
                // as it is. On empty input dismiss is not called, so the dialog stays open behind
                // the toast.
                if (text.length() > 0) {
                    BbModel model = new BbModel();
                    model.setType(0);
                    model.setStzt(text.toString());
                    model.setTime(TimeUtil.getCurrentTime());
                    // Type 0 makes the height query in loadRecords find this row, and reloading
                    // right after the save makes it appear in the list.
                    model.save();
                    dialog.dismiss();
                    loadRecords();
                } else {
                    Toast.makeText(getApplicationContext(), "请填入宝宝身高", 0).show();
                }
            });
            mHeightDialogBuild.u();
        } else if (i == 1) {
            final b.a mWeightDialogBuild = new b.a(this);
            mWeightDialogBuild.t("添加体重");
            mWeightDialogBuild.E("在此输入宝宝体重");
            mWeightDialogBuild.D(2);
            mWeightDialogBuild.c("取消", TzActivity::onWeightCancel);
            mWeightDialogBuild.c("确定", (dialog, index) -> {
                CharSequence text = mWeightDialogBuild.C().getText();
                if (text.length() > 0) {
                    BbModel model = new BbModel();
                    // Same flow as the height branch, but type 1 puts the row in the weight list.
                    model.setType(1);
                    model.setStzt(text.toString());
                    model.setTime(TimeUtil.getCurrentTime());
                    model.save();
                    dialog.dismiss();
                    loadRecords();
                } else {
                    Toast.makeText(getApplicationContext(), "请填入宝宝体重", 0).show();
                }
            });
            mWeightDialogBuild.u();
        }
    }

    private static void onHeightCancel(b dialog, int index) {
        dialog.dismiss();
    }

    private static void onWeightCancel(b dialog, int index) {
        dialog.dismiss();
    }

    /**
     * Rebuilds the list from scratch on each call: a new adapter for the current type, filled with
     * every BbModel row whose type column matches, then attached to content_rv.
     */
    private void loadRecords() {
        List list;
        int i = this.type;
        if (i == 0) {
            ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).w("身高记录(CM)");
            setAdapter(new MeasureRecordAdapter(0));
            // The type goes in as the string "0" because LitePal's where takes its placeholder
            // arguments as strings.
            list = LitePal.where("type =?", "0").find(BbModel.class);
            getAdapter().K(list);
        } else if (i == 1) {
            ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).w("体重记录(kg)");
            setAdapter(new MeasureRecordAdapter(1));
            list = LitePal.where("type =?", "1").find(BbModel.class);
            getAdapter().K(list);
        }
        // Runs for any type. If neither branch ran, the adapter field keeps its earlier value,
        // which is null on the first load.
        RecyclerView content_rv = (RecyclerView) findCachedViewById(ViewIds.content_rv);
        content_rv.setAdapter(getAdapter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tz;
    }

    @Override
    protected void initData() {
        // Must be set before loadRecords below, because that method branches on it. A missing
        // extra gives 0, the height list.
        this.type = getIntent().getIntExtra("type", 0);
        RecyclerView content_rv = (RecyclerView) findCachedViewById(ViewIds.content_rv);
        content_rv.setLayoutManager(new LinearLayoutManager(context));
        loadRecords();
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).p().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TzActivity.onBackClicked(TzActivity.this, view);
            }
        });
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).u("添加", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TzActivity.onAddClicked(TzActivity.this, view);
            }
        });
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(ViewIds.llBanner);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.bannerView2);
        showBanner(frameLayout, viewGroup);
    }

    private static void onBackClicked(TzActivity screen, View it) {
        screen.finish();
    }

    private static void onAddClicked(TzActivity screen, View it) {
        // The add button does not open the dialog itself. The dialog is opened from onReady.
        screen.showInterstitialAd();
    }

    @Override
    protected void onReady() {
        // post queues showInputDialog on the top bar's message queue, so the dialog opens after
        // this onReady call returns rather than inside it.
        super.onReady();
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topbar)).post(new Runnable() {
            @Override
            public final void run() {
                TzActivity.openInputDialog(TzActivity.this);
            }
        });
    }

    private static void openInputDialog(TzActivity screen) {
        screen.showInputDialog();
    }

    /**
     * A hit is served from viewCache, and a miss falls back to findViewById. Only non-null results
     * are stored, so an id absent from the layout is searched again on each call and returns null.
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

    public final MeasureRecordAdapter getAdapter() {
        return this.adapter;
    }

    public final int getType() {
        return this.type;
    }

    public final void setAdapter(MeasureRecordAdapter measureRecordAdapter) {
        this.adapter = measureRecordAdapter;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context is ignored. Otherwise the type is sent as an Integer under the key
         * "type", the same key initData reads, so start(ctx, 1) opens the weight list.
         */
        public final void start(Context context, int type) {
            if (context != null) {
                org.jetbrains.anko.c.a.c(context, TzActivity.class, new Pair[]{TuplesKt.to("type", Integer.valueOf(type))});
            }
        }
    }
}
