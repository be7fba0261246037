/*
 * Robolectric tests that drive the baby-care screens through real clicks and check both the shown
 * text and the LitePal rows behind it. Each test either hosts a fragment in a bare
 * FragmentActivity or builds an activity directly. It then clicks views, or dialog buttons found
 * by their label, and idles the main looper so that posted work runs before it asserts. AppRun
 * supplies the helpers that read started intents and the latest dialog's text.
 */
package tai.raise.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import tai.raise.children.activty.AddBwlActivity;
import tai.raise.children.activty.CzjlActivity;
import tai.raise.children.activty.FeedbackActivity;
import tai.raise.children.activty.PrivacyActivity;
import tai.raise.children.activty.SgActivity;
import tai.raise.children.activty.TzActivity;
import tai.raise.children.activty.YeActivity;
import tai.raise.children.ad.AdConfig;
import tai.raise.children.ad.AdSdkManager;
import tai.raise.children.entity.BbModel;
import tai.raise.children.entity.DateModel;
import tai.raise.children.entity.WzbjModel;
import tai.raise.children.entity.YeModel;
import tai.raise.children.fragment.SettingFragment;
import tai.raise.children.fragment.Tab3Frament;
import tai.raise.children.fragment.Tab4Fragment;
import tai.raise.children.fragment.TestFragment;
import tai.raise.children.util.TimeUtil;

/** The baby tab and its screens, the me tab, feedback, the picker fragments. */
@RunWith(RobolectricTestRunner.class)
public class BabyTest {

    /**
     * Runs before every test: with adClosed set, showInterstitial and showBanner return at once.
     * After-ad hooks therefore run synchronously, and no ad request is made.
     */
    @Before
    public void adsOff() {
        AdConfig.adClosed = true;
    }

    /** Runs what the clicks posted, as a frame would: ButterKnife takes one click per frame. */
    @After
    public void nextFrame() {
        // Drains whatever the last click posted, so that it cannot leak into the next test's first
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FragmentActivity host(Fragment fragment) {
        // setup() takes the activity through create, start and resume, so the fragment is added to
        // a running host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views exist when host returns.
        // A plain commit would leave findViewById returning null until the looper ran.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // screen lacks the id; either one fails the test.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the button with this text in the latest dialog. */
    private static void clickInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Searches the dialog's whole view tree because the choices are told apart by label, not
        // id. Idling afterwards lets the dismissal and any posted refresh run.
        if (!click(dialog.getWindow().getDecorView(), label)) throw new AssertionError("no " + label);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean click(View view, String label) {
        // contentEquals compares the label with the button's CharSequence without building a
        // String; the first match in depth-first order wins.
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            // Stops at the first subtree whose click succeeded, so a second button with the same
            // label is never pressed.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), label)) return true;
        }
        return false;
    }

    private static EditText find(View view) {
        // Returns the first EditText found depth-first, so the dialogs are filled without knowing
        // the input's id.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theBabyTabCountsFeedingToiletAndSleepAndOpensItsEntries() throws Exception {
        // A saved profile row must exist first, since the tab reads the name shown in tv1 from it.
        new YeModel("豆豆", "30", "55", "5", "好").save();
        FragmentActivity tab = host(new Tab3Frament());
        assertEquals("宝宝名字：豆豆", text(tab, R.id.tv1));

        tab.findViewById(R.id.qibjl1).performClick();
        clickInDialog("取消");
        // Cancel must write nothing: no feeding row (type 2) exists after it.
        assertNull(LitePal.where("type = ?", "2").findFirst(BbModel.class));
        tab.findViewById(R.id.qibjl1).performClick();
        clickInDialog("确认");
        tab.findViewById(R.id.qibjl1).performClick();
        clickInDialog("确认");
        // Two confirmations give a daily feeding count of 2.
        assertEquals("今日已喂养2次", text(tab, R.id.tv7));
        tab.findViewById(R.id.qibscs).performClick();
        clickInDialog("确认");
        assertEquals("今日1次", text(tab, R.id.tv11));

        tab.findViewById(R.id.qibsmsj).performClick();
        // Confirming with an empty field must toast and keep the dialog open, which is why the
        // same dialog's input is filled next.
        clickInDialog("确定");
        assertEquals("请填入睡眠时长", ShadowToast.getTextOfLatestToast());
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("3");
        clickInDialog("确定");
        tab.findViewById(R.id.qibsmsj).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("2");
        clickInDialog("确定");
        // 3 hours and then 2 hours add up: the sleep record holds a daily total, shown as 5.
        assertEquals("今日5小时", text(tab, R.id.tv9));
        // The sleep row is stamped with today's day string from TimeUtil.
        assertEquals(TimeUtil.getToday(), LitePal.where("type = ?", "3").findFirst(BbModel.class).getTime());

        // entries and screens are parallel arrays: each entry button must start the screen at the
        // same index.
        int[] entries = {R.id.qibedit, R.id.qib1, R.id.qib2, R.id.qib3};
        Class<?>[] screens = {YeActivity.class, CzjlActivity.class, SgActivity.class, TzActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tab.findViewById(entries[i]).performClick();
            Intent intent = AppRun.started(tab);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the height and weight entries, at indexes 2 and 3, are checked for a type
            // extra; i - 2 maps index 2 to 0 (height) and 3 to 1 (weight).
            if (i >= 2) assertEquals(i - 2, intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void theProfileIsFilledFromTheStoreAndSavedBack() {
        new YeModel("豆豆", "30", "55", "5", "好").save();
        Activity profile = Robolectric.buildActivity(YeActivity.class).setup().get();
        // The editor fills its fields from the stored row when it starts.
        assertEquals("豆豆", text(profile, R.id.name_et));
        ((EditText) profile.findViewById(R.id.name_et)).setText("乐乐");
        // The top bar's right button saves and finishes the screen.
        profile.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(profile.isFinishing());
        assertEquals("乐乐", LitePal.findFirst(YeModel.class).getName());
        // Saving edits the existing row instead of adding one: a read of up to five rows finds
        // exactly one.
        assertEquals(1, LitePal.limit(5).find(YeModel.class).size());
        FragmentActivity tab = host(new Tab3Frament());
        // A newly hosted tab shows the new name, so the edit reached the store.
        assertEquals("宝宝名字：乐乐", text(tab, R.id.tv1));
    }

    @Test
    public void theDiaryAddsEditsAndDeletesAndRefusesEmptyEntries() throws Exception {
        WzbjModel old = new WzbjModel();
        old.setTitle("旧");
        old.setContent("c");
        // An older dated entry with no DateModel row for its date, used at the end to check that
        // delete still works without one.
        old.setDate("2020/01/01");
        old.save();
        org.robolectric.android.controller.ActivityController<CzjlActivity> diary = Robolectric.buildActivity(CzjlActivity.class).setup();
        diary.get().findViewById(R.id.topbar_right_btn).performClick();
        Intent add = AppRun.started(diary.get());
        // No id extra marks the add path; the edit intent below carries one.
        assertFalse(add.hasExtra("id"));

        Activity editor = Robolectric.buildActivity(AddBwlActivity.class, add).setup().get();
        editor.findViewById(R.id.tvSubmit).performClick();
        // Title is checked before content: each empty field gets its own toast and blocks the
        // save.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.etTitle)).setText("新");
        editor.findViewById(R.id.tvSubmit).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.etContent)).setText("第一次翻身");
        editor.findViewById(R.id.tvSubmit).performClick();
        assertTrue(editor.isFinishing());

        // Cycling the diary through pause and resume is what makes its list pick up the new entry;
        // idling lets any posted update finish.
        diary.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = diary.get().findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 must be the newest entry by date, which is checked against the id the click
        // puts into the edit intent.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = AppRun.started(diary.get());
        WzbjModel newest = LitePal.order("date desc").findFirst(WzbjModel.class);
        assertEquals("新", newest.getTitle());
        assertEquals(newest.getId(), edit.getLongExtra("id", 0));

        // Adds a DateModel row with the entry's date, so the test can check that delete removes it
        // too.
        new DateModel(newest.getDate(), 1, 0, 0).save();
        Activity deleting = Robolectric.buildActivity(AddBwlActivity.class, edit).setup().get();
        assertEquals("第一次翻身", text(deleting, R.id.etContent));
        deleting.findViewById(R.id.topbar_right_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LitePal.find(WzbjModel.class, newest.getId()));
        // Deleting the diary entry also removed the DateModel row with its date.
        assertNull(LitePal.where("date = ?", newest.getDate()).findFirst(DateModel.class));

        // The old entry has no DateModel row, and deleting it must still succeed.
        Activity withoutDateRow = Robolectric.buildActivity(AddBwlActivity.class, new Intent().putExtra("id", old.getId())).setup().get();
        withoutDateRow.findViewById(R.id.topbar_right_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LitePal.find(WzbjModel.class, old.getId()));
    }

    /**
     * Opens the add dialog from the given button, types the value and confirms. An empty value
     * leaves the dialog open, so a caller can fill it again.
     */
    private static void addMeasure(Activity screen, int addButton, String value) {
        screen.findViewById(addButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(value);
        clickInDialog("确定");
    }

    @Test
    public void heightAndWeightListTheirTypeAndAddRecords() {
        // Type 0 selects height, matching BbModel's numbering.
        Activity height = Robolectric.buildActivity(SgActivity.class, new Intent().putExtra("type", 0)).setup().get();
        addMeasure(height, R.id.addButton, "");
        assertEquals("请填入宝宝身高", ShadowToast.getTextOfLatestToast());
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("60");
        clickInDialog("确定");
        RecyclerView heights = height.findViewById(R.id.rv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heights.getAdapter().getItemCount());
        // The list item shows the value with the height unit appended, so 60 is shown as 60CM.
        assertEquals("60CM", text(height, R.id.content));

        Activity weight = Robolectric.buildActivity(TzActivity.class, new Intent().putExtra("type", 1)).setup().get();
        // On the weight screen, the add button is the top bar's right button rather than
        // addButton.
        addMeasure(weight, R.id.topbar_right_btn, "7");
        RecyclerView weights = weight.findViewById(R.id.rv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, weights.getAdapter().getItemCount());
        assertEquals("7kg", text(weight, R.id.content));
        List<BbModel> stored = LitePal.where("type = ?", "1").find(BbModel.class);
        // The raw number is stored in stzt without its unit, while the list shows 7kg.
        assertEquals("7", stored.get(0).getStzt());
    }

    @Test
    public void theMeTabSwitchesPersonalisedAdsAndOpensItsPages() throws Exception {
        FragmentActivity tab = host(new SettingFragment());
        ImageView toggle = tab.findViewById(R.id.qib_user_notice);
        // The toggle is shown and starts on, matching the preference default of true.
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertTrue(AdSdkManager.isPersonalRecommendEnabled());
        toggle.performClick();
        assertFalse(AdSdkManager.isPersonalRecommendEnabled());
        // The icon switches to the closed drawable while the setting is off.
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // The looper runs between the two clicks so that the second click is taken.
        shadowOf(Looper.getMainLooper()).idle();
        toggle.performClick();
        assertTrue(AdSdkManager.isPersonalRecommendEnabled());
        shadowOf(Looper.getMainLooper()).idle();

        tab.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), AppRun.started(tab).getComponent().getClassName());
        tab.findViewById(R.id.policy).performClick();
        // The policy entry is told apart only by its type extra, 1; the privacy row below passes 0
        // to PrivacyActivity.
        assertEquals(1, AppRun.started(tab).getIntExtra("type", -1));
        tab.findViewById(R.id.layoutPrivacy).performClick();
        Intent privacy = AppRun.started(tab);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(0, privacy.getIntExtra("type", -1));
    }

    @Test
    public void feedbackNeedsBothFields() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.etContent)).setText("好用");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // With content but no contact, the tip dialog shows the hint and the screen stays open.
        assertEquals("请先填写意见或者联系方式", AppRun.lastTip());
        assertFalse(feedback.isFinishing());
        // Clears the tip's posted work before the next submit.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) feedback.findViewById(R.id.etphonenum)).setText("123");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交成功", AppRun.lastTip());
        // With both fields filled, the success tip shows and the screen finishes.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void thePickerFragmentsLaunchThePickerAndReportTheResult() throws Exception {
        FragmentActivity tab4 = host(new Tab4Fragment());
        tab4.findViewById(R.id.topbar_right_btn).performClick();
        // The gallery picker is started for a result with an image MIME filter.
        Intent pick = shadowOf(tab4).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());

        FragmentActivity test = host(new TestFragment());
        test.findViewById(R.id.btnPickVideos).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult videos = shadowOf(test).getNextStartedActivityForResult();
        assertEquals("video/*", videos.intent.getType());
        Intent picked = new Intent();
        // Two URIs in ClipData are how a multi-select picker returns several items; the fragment
        // counts them, so the tip reports 2.
        picked.setClipData(android.content.ClipData.newRawUri("a", Uri.parse("file:///a.mp4")));
        picked.getClipData().addItem(new android.content.ClipData.Item(Uri.parse("file:///b.mp4")));
        shadowOf(test).receiveResult(videos.intent, Activity.RESULT_OK, picked);
        assertEquals("选择了2个视频", AppRun.lastTip());

        test.findViewById(R.id.btnPickOne).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult one = shadowOf(test).getNextStartedActivityForResult();
        // A single pick comes back as the intent's data, and the tip shows the URI's path,
        // /sdcard/one.jpg.
        shadowOf(test).receiveResult(one.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/one.jpg")));
        assertEquals("/sdcard/one.jpg", AppRun.lastTip());
    }
}
