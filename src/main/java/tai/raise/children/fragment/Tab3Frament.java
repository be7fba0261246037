/*
 * Shows a daily summary screen. On data init it reads today's BbModel rows for types 2, 3 and 4
 * from the LitePal database and writes their counts into tv7, tv9 and tv11. On each resume it
 * fills tv1 to tv5 from the first YeModel row. Clicks arrive through onClick, which either starts
 * another activity or shows a dialog whose second callback looks up today's row for one type,
 * creates it or adds to its count, saves it and updates the matching text. initData and the dialog
 * callbacks write the same text views, so both must use the same format for a type.
 */
package tai.raise.children.fragment;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.c;

import org.litepal.LitePal;

import tai.raise.children.R;
import tai.raise.children.activty.CzjlActivity;
import tai.raise.children.activty.SgActivity;
import tai.raise.children.activty.TzActivity;
import tai.raise.children.activty.YeActivity;
import tai.raise.children.ad.AdFragment;
import tai.raise.children.util.TimeUtil;
import tai.raise.children.entity.BbModel;
import tai.raise.children.entity.YeModel;

/**
 * The fields are package-private rather than private because Tab3Frament_ViewBinding assigns them
 * directly from its constructor.
 */
public class Tab3Frament extends AdFragment {


    @BindView(R.id.ivtitle)
    ImageView ivtitle;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.qibedit)
    QMUIAlphaImageButton qibedit;
    @BindView(R.id.header1)
    ImageView header1;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.mrjl)
    ImageView mrjl;
    @BindView(R.id.qib4)
    ImageView qib4;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.qibjl1)
    QMUIAlphaImageButton qibjl1;
    @BindView(R.id.qibscs)
    QMUIAlphaImageButton qibscs;
    @BindView(R.id.qib5)
    ImageView qib5;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.qib6)
    ImageView qib6;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Each query matches one type and today's time value. findFirst returns null when no row
        // exists yet, which is why every text update below is guarded. Type 2 feeds tv7, type 3
        // feeds tv9 and type 4 feeds tv11.
        BbModel bbModel = LitePal.where("type = ? and time = ?",
                "2", TimeUtil.getToday())
                .findFirst(BbModel.class);
        BbModel bbModel1 = LitePal.where("type = ? and time = ?",
                "3", TimeUtil.getToday())
                .findFirst(BbModel.class);
        BbModel bbModel2 = LitePal.where("type = ? and time = ?",
                "4", TimeUtil.getToday())
                .findFirst(BbModel.class);
        // With no row for today, the text keeps whatever the layout set instead of showing zero.
        if (bbModel2 != null) {
            tv11.setText("今日" + bbModel2.getCount() + "次");
        }
        if (bbModel1 != null) {
            tv9.setText("今日" + bbModel1.getCount() + "小时");
        }
        if (bbModel != null) {
            tv7.setText("今日已喂养" + bbModel.getCount() + "次");
        }
    }

    /**
     * qibsmsj has no bound field; the binding class only attaches this handler to it. An id listed
     * here without a matching case below falls through the switch and does nothing.
     */
    @OnClick({R.id.qibedit, R.id.qib1, R.id.qib2, R.id.qib3, R.id.qibjl1, R.id.qibscs, R.id.qibsmsj})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qibedit:
                startActivity(new Intent(activity, YeActivity.class));
                break;
            case R.id.qib1:
                startActivity(new Intent(activity, CzjlActivity.class));
                break;
            case R.id.qib2:
                // The integer argument is passed to the target activity's start helper as it
                // stands; this screen sends 0 here and 1 below.
                SgActivity.companion.start(activity, 0);
                break;
            case R.id.qib3:
                TzActivity.launcher.start(activity, 1);
                break;
            case R.id.qibjl1:
                new b.b_2(activity).A("喂养")
                        .t("确认添加宝宝喂养次数")
                        .c("取消", new c.b() {
                            @Override
                            public void a(b dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .c("确认", new c.b() {
                            @Override
                            public void a(b dialog, int index) {
                                // The row is read again at confirm time instead of reusing the one
                                // read in initData, so the increment starts from the stored value.
                                // Example: with no row today a new row starts at count 1, and an
                                // existing count of 3 becomes 4.
                                BbModel bbModel = LitePal.where("type = ? and time = ?",
                                        "2", TimeUtil.getToday())
                                        .findFirst(BbModel.class);
                                if (bbModel == null) {
                                    bbModel = new BbModel();
                                    bbModel.setType(2);
                                    bbModel.setCount(1);
                                    bbModel.setTime(TimeUtil.getToday());
                                } else {
                                    bbModel.setCount(bbModel.getCount() + 1);
                                }
                                // save() inserts the new row or updates the found one. The text is
                                // then refreshed from the saved count so the screen shows what was
                                // stored.
                                bbModel.save();
                                tv7.setText("今日已喂养" + bbModel.getCount() + "次");
                                dialog.dismiss();

                            }
                        })
                        .u();
                break;
            case R.id.qibscs:
                new b.b_2(activity).A("上厕所")
                        .t("确认添加宝宝上厕所次数")
                        .c("取消", new c.b() {
                            @Override
                            public void a(b dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .c("确认", new c.b() {
                            @Override
                            public void a(b dialog, int index) {
                                // Same read, create-or-increment and save sequence as the type 2
                                // handler, keyed on type 4 and shown in tv11.
                                BbModel bbModel = LitePal.where("type = ? and time = ?",
                                        "4", TimeUtil.getToday())
                                        .findFirst(BbModel.class);
                                if (bbModel == null) {
                                    bbModel = new BbModel();
                                    bbModel.setType(4);
                                    bbModel.setCount(1);
                                    bbModel.setTime(TimeUtil.getToday());
                                } else {
                                    bbModel.setCount(bbModel.getCount() + 1);
                                }
                                bbModel.save();
                                tv11.setText("今日" + bbModel.getCount() + "次");
                                dialog.dismiss();
                            }
                        })
                        .u();
                break;
            case R.id.qibsmsj:
                // The builder is kept in a local so the confirm callback can read the entered text
                // from it later, and the input is set to the numeric class.
                b.a dialogBuilder = new b.a(activity)
                        .t("宝宝睡眠时间").E("在此输入此次睡眠时长");
                dialogBuilder.D(InputType.TYPE_CLASS_NUMBER)
                        .c("取消", new c.b() {
                            @Override
                            public void a(b dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .c("确定", new c.b() {
                            @Override
                            public void a(b dialog, int index) {
                                CharSequence text = dialogBuilder.C().getText();
                                // An empty entry, or one too long for an int, keeps the dialog open
                                // and shows a toast instead of saving.
                                if (text != null && text.length() > 0 && text.length() < 10) {
                                    // the entered hours are added to today's sleep total
                                    BbModel bbModel = LitePal.where("type = ? and time = ?",
                                            "3", TimeUtil.getToday())
                                            .findFirst(BbModel.class);
                                    // Unlike the count handlers, this adds the entered number
                                    // rather than 1. With 5 already stored and 2 entered, the row
                                    // becomes 7; with no row today, it starts at the entered
                                    // value. At most nine digits reach parseInt, so the largest
                                    // possible entry, 999999999, stays below the int limit of
                                    // 2147483647.
                                    if (bbModel == null) {
                                        bbModel = new BbModel();
                                        bbModel.setType(3);
                                        bbModel.setCount(Integer.parseInt(text + ""));
                                        bbModel.setTime(TimeUtil.getToday());
                                    } else {
                                        bbModel.setCount(bbModel.getCount() + Integer.parseInt(text + ""));
                                    }
                                    bbModel.save();
                                    tv9.setText("今日" + bbModel.getCount() + "小时");
                                    dialog.dismiss();
                                } else {
                                    // The dialog is left open on this path, so the user can
                                    // correct the entry.
                                    Toast.makeText(activity, "请填入睡眠时长", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .u();

                break;
        }
    }

    /**
     * Runs on every resume, not just the first display, so YeModel values saved while another
     * screen was in front appear when this one returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the first YeModel row is used. With none stored, tv1 to tv5 keep their layout text.
        YeModel yeModel = LitePal.findFirst(YeModel.class);
        if (yeModel != null) {
            tv1.setText("宝宝名字：" + yeModel.getName());
            tv2.setText("出生天数：" + yeModel.getTianshu() + "天");
            tv3.setText("身高：" + yeModel.getSg() + "cm");
            tv4.setText("体重：" + yeModel.getTz() + "kg");
            tv5.setText("状态：" + yeModel.getZt());
        }
    }
}
