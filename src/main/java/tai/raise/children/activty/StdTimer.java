/*
 * Countdown for StdActivity that writes the remaining time to timerText each second. At the end it
 * stops counting and saves the counts.
 */
package tai.raise.children.activty;

import android.os.CountDownTimer;
import android.widget.TextView;

import tai.raise.children.ViewIds;
import tai.raise.children.entity.TsModel;
import tai.raise.children.util.TimeUtil;

public final class StdTimer extends CountDownTimer {
    StdTimer(long millis, StdActivity activity) {
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The activity stays open, so a later save tap stores a second record.
        this.activity.setRunning(false);
        (new TsModel(TimeUtil.getCurrentTime(), this.activity.getClickCount(), this.activity.getPressCount())).save();
        this.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView timerText = (TextView)this.activity.findCachedView(ViewIds.timerText);
        long minute = 60000L;
        // Minutes and seconds with no padding: 65000 ms shows "1:5" and 3599000 ms shows "59:59".
        timerText.setText(millisUntilFinished / minute + ":" + millisUntilFinished % minute / 1000);
    }

    private final StdActivity activity;
}
