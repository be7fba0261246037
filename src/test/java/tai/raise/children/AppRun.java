package tai.raise.children;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import tai.raise.children.activty.StartActivity;

/**
 * Starts the app as a user does: the stand-in config server on loopback, StartActivity, consent,
 * the splash, on to MainActivity. Prints each screen it reaches. Run: mvn -q test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    /** Starts the server and points the app's requests at it. */
    public static ConfigServer startServer() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        System.setProperty("api.baseUrl", server.baseUrl());
        return server;
    }

    /** Runs the main looper, its delayed tasks too, until the value is there or 10 s pass. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The next intent the activity started, once it is there. */
    public static Intent started(Activity activity) throws InterruptedException {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Starts the activity that the given one started last. */
    public static Activity next(Activity from) throws InterruptedException {
        Intent intent = started(from);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Gives the host an external storage volume, as a device has one; Robolectric has none. */
    public static void addStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** Consent, splash, main screen: returns MainActivity. */
    public static MainActivity launch(boolean print) throws InterruptedException {
        addStorage();
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        if (print) System.out.println("StartActivity: consent asked: " + shadowOf(consent).getMessage());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity launcher = next(start);
        if (print) System.out.println(describe(launcher));
        MainActivity main = (MainActivity) next(launcher);
        waitFor(() -> main.getWindow().getDecorView().findViewById(R.id.tv1));
        if (print) System.out.println(describe(main));
        return main;
    }

    /** The screen's name and the texts it shows. */
    public static String describe(Activity activity) {
        StringBuilder text = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    /** The text the latest dialog shows: the tip dialog's word. */
    public static String lastTip() {
        StringBuilder text = new StringBuilder();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return text.toString().trim();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void run() throws Exception {
        ConfigServer server = startServer();
        try {
            launch(true);
        } finally {
            server.stop();
        }
    }
}
