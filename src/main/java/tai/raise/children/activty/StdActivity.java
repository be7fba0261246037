/*
 * Counting screen with a one-hour countdown. The first tap on the count button starts a StdTimer,
 * and later taps while it runs raise clickCount and pressCount and show both. A save tap, or the
 * timer finishing, stores a TsModel with the current time and both counts. running is set here
 * when the timer starts and cleared by StdTimer.onFinish through setRunning, so both classes share
 * that flag. timer stays null until the first start, which is why the cancel calls check the field
 * instead of calling getTimer.
 */
package tai.raise.children.activty;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import tai.raise.children.R;
import tai.raise.children.ViewIds;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.entity.TsModel;
import tai.raise.children.util.TimeUtil;

public final class StdActivity extends AdBaseActivity{

    public CountDownTimer timer;
    public Map<Integer, View> views;
    private int clickCount;
    private int pressCount;
    private boolean running;
    /**
     * Empty until the first counted tap and never cleared after that, so later same-day checks
     * compare against that first tap.
     */
    private String startTime = "";

    public StdActivity() {
        super();
        views = new LinkedHashMap<>();
    }

    private static final void onBackClicked(StdActivity screen, View view) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        screen.finish();
    }

    /**
     * When not running, the tap only starts the timer and counts nothing. When running, the first
     * counted tap records startTime and adds one press. Then every tap adds a click and, if
     * TimeUtil.isSameDay accepts startTime, another press. Example: on a first counted tap that
     * isSameDay accepts, pressCount goes 0 to 2 and clickCount 0 to 1; the next such tap makes
     * them 3 and 2.
     */
    private static final void onToggleClicked(StdActivity screen, View view) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        if (screen.running) {
            CharSequence start = screen.startTime;
            boolean isEmpty;
            if (start != null && start.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (isEmpty) {
                String now = TimeUtil.getCurrentTime();
                Intrinsics.checkNotNullExpressionValue(now, "getCurrentTime()");
                screen.startTime = now;
                ++screen.pressCount;
            }

            ++screen.clickCount;
            if (TimeUtil.isSameDay(screen.startTime)) {
                ++screen.pressCount;
            }

            String text = screen.pressCount + "次";
            ((TextView) screen.findCachedView(ViewIds.pressCountText)).setText(text);
            text = screen.clickCount + "次";
            ((TextView) screen.findCachedView(ViewIds.clickCountText)).setText(text);
        } else {
            // 3600000 ms is one hour. The counts are not reset when a new run starts after a
            // finished one.
            screen.startTimer(3600000L);
        }

    }

    private static final void onSaveClicked(StdActivity screen, View view) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // The timer only exists once counting has been started
        if (screen.timer != null) {
            screen.getTimer().cancel();
        }
        (new TsModel(TimeUtil.getCurrentTime(), screen.clickCount, screen.pressCount)).save();
        screen.finish();
    }

    /**
     * running is set before start, so a tap right after this call already counts. setTimer rejects
     * a null timer.
     */
    private final void startTimer(long millis) {
        this.running = true;
        CountDownTimer timer = (new StdTimer(millis, this)).start();
        Intrinsics.checkNotNullExpressionValue(timer, "private fun start(millis…}\n        }.start()\n    }");
        this.setTimer(timer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_std;
    }

    @Override
    protected void initData() {
        this.showBanner((FrameLayout) this.findCachedView(ViewIds.bannerContainer), (ViewGroup) this.findViewById(R.id.bannerView2));
        ((QMUIAlphaImageButton) this.findCachedView(ViewIds.backButton)).setOnClickListener((v) -> {
            onBackClicked(this, v);
        });
        ((QMUIAlphaImageButton) this.findCachedView(ViewIds.countButton)).setOnClickListener((v) -> {
            onToggleClicked(this, v);
        });
        ((QMUIAlphaTextView) this.findCachedView(ViewIds.saveButton)).setOnClickListener((v) -> {
            onSaveClicked(this, v);
        });
    }

    @Override
    protected void onDestroy() {
        // Leaving without saving stops the countdown, so it neither outlives the screen nor saves.
        if (this.timer != null) {
            this.getTimer().cancel();
        }
        super.onDestroy();
    }

    /**
     * Found views are cached; misses are not cached and are looked up again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> views = this.views;
        View value = views.get(id);
        if (value == null) {
            View found = this.findViewById(id);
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
     * Throws when no timer has been started yet, so the callers outside the timer path read the
     * field directly.
     */
    public final CountDownTimer getTimer() {
        CountDownTimer timer = this.timer;
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcountdowntimer");
            throw null;
        }

        return timer;
    }

    public final int getClickCount() {
        return this.clickCount;
    }

    public final int getPressCount() {
        return this.pressCount;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    public final void setTimer(CountDownTimer countdowntimer) {
        Intrinsics.checkNotNullParameter(countdowntimer, "<set-?>");
        this.timer = countdowntimer;
    }
}
