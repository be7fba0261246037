/*
 * Robolectric tests for the pregnancy tab (Tab2Frament) and the screens it opens: the due-date
 * record editor, the tap counter, checkup photos, the music list and player, and the MP3
 * downloader and permission request they share. Setup starts a loopback HTTP server whose /ok.mp3
 * counts every fetch, so the downloader test can tell a reused file from a new download. Setup
 * also prepares storage through AppRun.addStorage and resets the all-files app-op to its default.
 * Tests call grantStorage where a download or folder listing must succeed, and nextForResult picks
 * out the settings or picker intent a screen starts for a result. Records saved through LitePal
 * are read back to check what each screen stored.
 */
package tai.raise.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.download.mp3.Mp3Downloader;
import permission.PermissionRequest;
import tai.raise.children.activty.ArticleDetail1Activity;
import tai.raise.children.activty.CjbActivity;
import tai.raise.children.activty.EdityqActivity;
import tai.raise.children.activty.IdiomAudioActivity;
import tai.raise.children.activty.StdActivity;
import tai.raise.children.activty.TjActivity;
import tai.raise.children.ad.AdConfig;
import tai.raise.children.entity.TsModel;
import tai.raise.children.entity.YyMdodel;
import tai.raise.children.fragment.Tab2Frament;
import tai.raise.children.util.DateUtils;
import tai.raise.children.util.ResultCallback;

/** The pregnancy tab and its screens, the MP3 download, permissions. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyTest {

    /**
     * The all-files access permission; grantStorage grants it, and the downloader and
     * PermissionRequest route it through the settings screen.
     */
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private HttpServer site;
    /**
     * Counts requests to /ok.mp3. JUnit makes a new test object for each test method, so the count
     * starts at 0 in every test.
     */
    private final AtomicInteger fetches = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        AdConfig.adClosed = true;
        // Port 0 lets the system pick a free port; url() reads back the one chosen.
        site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/ok.mp3", exchange -> {
            fetches.incrementAndGet();
            byte[] body = "ID3 music".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        site.start();
        AppRun.addStorage();
        // all-files access follows the permission, not a standing app-op grant
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), android.app.AppOpsManager.MODE_DEFAULT);
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees the port before the next test starts its own server.
        site.stop(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + site.getAddress().getPort() + path;
    }

    private static void grantStorage() {
        // The grant goes on the shadow application, which is where the app's permission checks
        // read it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    /** The activity started for a result with the given action. */
    private static org.robolectric.shadows.ShadowActivity.IntentForResult nextForResult(Activity activity, String action) {
        // Takes started-for-result intents off the queue one at a time and drops those with other
        // actions until one matches. Dropped intents cannot be read again. If the queue runs out,
        // the error names the missing action.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(next.intent.getAction())) return next;
        }
        throw new AssertionError("nothing started for " + action);
    }

    @Test
    public void theTabShowsTheRecordAndItsEntriesOpenTheirScreens() throws Exception {
        YyMdodel record = new YyMdodel();
        // The due date is 10 days from now, in the yyyy/MM/dd form the tab parses.
        record.setTime(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(System.currentTimeMillis() + 10 * 86400000L)));
        record.setTz(3000);
        record.setSg(50);
        // The record must be saved before the fragment is added, because the fragment reads it
        // when its view is created.
        record.save();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Tab2Frament()).commitNow();
        assertEquals("离预产期10天", ((TextView) host.findViewById(R.id.edit)).getText().toString());
        // Ten days before the due date the tab shows 38 weeks 4 days: 38 × 7 + 4 = 270 days, and
        // 270 + 10 = 280, a 280-day term.
        assertEquals("孕38周4天", ((TextView) host.findViewById(R.id.tv2)).getText().toString());
        // The regex allows one or more spaces between the weight part and the height part.
        assertTrue(((TextView) host.findViewById(R.id.tvtz)).getText().toString().matches("体重：3000克 +身高：50"));
        java.util.Calendar past = java.util.Calendar.getInstance();
        past.add(java.util.Calendar.DAY_OF_YEAR, -400);
        // A date 400 days in the past gives -400, so daysBetween counts from today and is negative
        // for past dates.
        assertEquals(-400, DateUtils.daysBetween(new java.text.SimpleDateFormat("yyyy/MM/dd").format(past.getTime())));

        // The date text and four entry buttons each open their own screen. AppRun.started consumes
        // each Intent, so every click is checked against its own screen.
        int[] entries = {R.id.edit, R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4};
        Class<?>[] screens = {EdityqActivity.class, ArticleDetail1Activity.class, CjbActivity.class, StdActivity.class, TjActivity.class};
        for (int i = 0; i < entries.length; i++) {
            host.findViewById(entries[i]).performClick();
            Intent intent = AppRun.started(host);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void theRecordRefusesAnEmptyDateOrWeightAndSavesTheOneRecord() throws Exception {
        Activity edit = Robolectric.buildActivity(EdityqActivity.class).setup().get();
        View save = edit.findViewById(R.id.topbar_right_btn);
        // The editor checks the date first, then the weight, then the height, and each empty field
        // stops the save with its own tip.
        save.performClick();
        assertEquals("请选择预产期", AppRun.lastTip());

        edit.findViewById(R.id.dateText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, and the text shows the date without zero padding as 2027/1/5; the
        // record stores that same string.
        picker.updateDate(2027, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2027/1/5", ((TextView) edit.findViewById(R.id.dateText)).getText().toString());
        save.performClick();
        assertEquals("请输入体重", AppRun.lastTip());

        ((EditText) edit.findViewById(R.id.weightInput)).setText("3200");
        save.performClick();
        assertEquals("请输入身高", AppRun.lastTip());
        ((EditText) edit.findViewById(R.id.heightInput)).setText("49");
        save.performClick();
        // Once all three fields are filled, the save finishes the editor.
        assertTrue(edit.isFinishing());
        YyMdodel saved = LitePal.findFirst(YyMdodel.class);
        assertEquals("2027/1/5", saved.getTime());
        assertEquals(3200, saved.getTz());

        Activity again = Robolectric.buildActivity(EdityqActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.weightInput)).setText("3300");
        again.findViewById(R.id.topbar_right_btn).performClick();
        // limit(5) would reveal any extra row, so one row with tz 3300 shows that saving updates
        // the single record instead of adding a new one.
        assertEquals(1, LitePal.limit(5).find(YyMdodel.class).size());
        assertEquals(3300, LitePal.findFirst(YyMdodel.class).getTz());
    }

    @Test
    public void theCounterStartsTheHourCountsTapsAndSaves() throws Exception {
        Activity counter = Robolectric.buildActivity(StdActivity.class).setup().get();
        View tap = counter.findViewById(R.id.countButton);
        tap.performClick();
        // The first tap starts the hour-long count-down; after 2 seconds of looper time it reads
        // 59 and some seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((TextView) counter.findViewById(R.id.timerText)).getText().toString().startsWith("59:"));
        tap.performClick();
        tap.performClick();
        // The two taps after the start are counted as 2.
        assertEquals("2次", ((TextView) counter.findViewById(R.id.clickCountText)).getText().toString());
        counter.findViewById(R.id.saveButton).performClick();
        TsModel saved = LitePal.findFirst(TsModel.class);
        assertEquals(2, saved.getNum());
        // num holds the 2 counted taps, while dtnum is 3, the number of taps made in all.
        assertEquals(3, saved.getDtnum());
        assertTrue(counter.isFinishing());

        // untilTheEnd is left running. A second counter is started, backed out of and destroyed,
        // and then 61 minutes of looper time pass.
        Activity untilTheEnd = Robolectric.buildActivity(StdActivity.class).setup().get();
        untilTheEnd.findViewById(R.id.countButton).performClick();
        ActivityController<StdActivity> leaving = Robolectric.buildActivity(StdActivity.class).setup();
        leaving.get().findViewById(R.id.countButton).performClick();
        leaving.get().findViewById(R.id.backButton).performClick();
        leaving.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        // The earlier save plus exactly one more record gives 2, so only one of the two unattended
        // runs stores a result.
        assertEquals(2, LitePal.limit(5).find(TsModel.class).size());
    }

    @Test
    public void checkupPhotosListThePicturesFolderAndCopyPickedMediaIntoIt() throws Exception {
        configserver.ConfigServer server = AppRun.startServer();
        MainActivity main;
        // The config server is needed only while the app launches and is stopped in finally even
        // if the launch fails.
        try {
            main = AppRun.launch(false);
        } finally {
            server.stop();
        }
        grantStorage();
        File folder = new File(App.getContext().getPicturesPath());
        // One file is placed in the pictures folder before the screen opens, so the list starts
        // with 1 row.
        Files.write(new File(folder, "first.jpg").toPath(), new byte[]{1});
        ((android.view.ViewGroup) main.findViewById(R.id.tabs)).getChildAt(1).performClick();
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Tab index 1 hosts Tab2Frament, and qib2 on it opens the checkup photo screen.
            if (tab instanceof Tab2Frament) tab.getView().findViewById(R.id.qib2).performClick();
        }
        Activity photos = AppRun.next(main);
        RecyclerView list = photos.findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());

        // The first pick returns a file Uri; the copy must keep the temporary file's own name.
        File picked = File.createTempFile("scan", ".jpg");
        photos.findViewById(R.id.topbar_right_btn).performClick();
        Intent pick = nextForResult(photos, Intent.ACTION_GET_CONTENT).intent;
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The second pick returns a content Uri whose stream the shadow resolver serves as the
        // bytes {7, 7}. The copy must be named after the Uri's last segment, 7.
        Uri content = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(content,
                new java.io.ByteArrayInputStream(new byte[]{7, 7}));
        photos.findViewById(R.id.topbar_right_btn).performClick();
        shadowOf(photos).receiveResult(nextForResult(photos, Intent.ACTION_GET_CONTENT).intent, Activity.RESULT_OK, new Intent().setData(content));
        // One second of looper time lets both copies finish and the list refresh: the original
        // file plus two copies gives 3 rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(new File(folder, picked.getName()).exists());
        assertTrue(java.util.Arrays.equals(new byte[]{7, 7}, Files.readAllBytes(new File(folder, "7").toPath())));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void theMusicListOpensThePlayerAndTheDownloadAsksForStorage() throws Exception {
        Activity music = Robolectric.buildActivity(TjActivity.class).setup().get();
        RecyclerView list = music.findViewById(R.id.rv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent player = AppRun.started(music);
        assertEquals(IdiomAudioActivity.class.getName(), player.getComponent().getClassName());
        // The tapped row's position 2 must reach the player as the Position extra.
        assertEquals(2, player.getIntExtra("Position", -1));

        // getDownloadsPath ends in a separator, since the file name is appended directly. A file
        // with the first song's name already exists here.
        File existing = new File(App.getContext().getDownloadsPath() + "摇篮曲.mp3");
        Files.write(existing.toPath(), new byte[]{1});
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.down).performClick();
        // Because the all-files permission is not yet granted, the download button must open the
        // all-files access settings screen for a result.
        Intent settings = nextForResult(music, android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        grantStorage();
        // The permission is granted before the result arrives, so the download goes on and reports
        // success with the downloads path.
        shadowOf(music).receiveResult(settings, Activity.RESULT_OK, null);
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("下载成功，可" + App.getContext().getDownloadsPath() + "文件夹下查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePlayerPlaysPausesSeeksSkipsAndDownloads() throws Exception {
        grantStorage();
        String address = "https://music.example.com/tj/02.mp3";
        // The address of item 1 in chaoliu.json is registered with a 60000 ms duration, which
        // becomes the seek bar's maximum.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent().putExtra("IdiomModel", "chaoliu.json").putExtra("Position", 1);
        ActivityController<IdiomAudioActivity> screen = Robolectric.buildActivity(IdiomAudioActivity.class, intent).setup();
        IdiomAudioActivity player = screen.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ImageButton play = player.findViewById(R.id.playButton);
        SeekBar seek = player.findViewById(R.id.seekBar);
        assertEquals(60000, seek.getMax());
        // Before any tap the play button shows one mipmap, and the first tap swaps it for the
        // other.
        assertEquals(R.mipmap.ls_zt, shadowOf(play.getDrawable()).getCreatedFromResId());

        play.performClick();
        assertEquals(R.mipmap.ls_bf, shadowOf(play.getDrawable()).getCreatedFromResId());
        seek.setProgress(30000);
        ((SeekBar.OnSeekBarChangeListener) shadowOf(seek).getOnSeekBarChangeListener()).onStopTrackingTouch(seek);
        assertEquals("00:30", ((TextView) player.findViewById(R.id.currentTime)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        player.findViewById(R.id.forwardButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Forward adds 5000 ms, 30000 to 35000, and two rewinds take 5000 ms each, 35000 to 25000.
        assertEquals(35000, seek.getProgress());
        player.findViewById(R.id.rewindButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        player.findViewById(R.id.rewindButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25000, seek.getProgress());

        // With the file already in the downloads folder, the download button only points to the
        // folder.
        Files.write(new File(App.getContext().getDownloadsPath() + "小星星变奏曲.mp3").toPath(), new byte[]{1});
        player.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("可在文件夹" + App.getContext().getDownloadsPath() + "中查看", AppRun.waitFor(ShadowToast::getTextOfLatestToast));

        // The private handler is read by reflection. After destroy, with real and looper time
        // passed, no message 0 may remain queued, so the progress updates stop with the screen.
        java.lang.reflect.Field ticks = IdiomAudioActivity.class.getDeclaredField("handler");
        ticks.setAccessible(true);
        screen.pause().stop().destroy();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        assertFalse(((android.os.Handler) ticks.get(player)).hasMessages(0));
    }

    /** Runs one download and returns what the callback heard: the path, or "complete". */
    private String download(Activity activity, String title, String address) throws InterruptedException {
        AtomicReference<String> heard = new AtomicReference<>();
        // onResult records the saved path and onComplete records "complete". waitFor returns once
        // either has been heard.
        Mp3Downloader.Companion.checkPermissionAndDownload(activity, address, title, new ResultCallback() {
            @Override
            public void onResult(String result) {
                heard.set(result);
            }

            @Override
            public void onComplete() {
                heard.set("complete");
            }
        });
        return AppRun.waitFor(heard::get);
    }

    @Test
    public void theDownloaderSavesReusesRefusesAndReportsFailures() throws Exception {
        grantStorage();
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String saved = download(activity, "song", url("/ok.mp3"));
        assertEquals(App.getContext().getDownloadsPath() + "song.mp3", saved);
        // The file holds exactly the server's body, and its path is the downloads folder plus the
        // title and .mp3.
        assertEquals("ID3 music", new String(Files.readAllBytes(new File(saved).toPath()), StandardCharsets.UTF_8));

        // The second call returns the same path while fetches stays at 1, so an existing file is
        // reused without a new request.
        assertEquals(saved, download(activity, "song", url("/ok.mp3")));
        assertEquals(1, fetches.get());

        // A title with ../ would leave the downloads folder, so the download is refused with a
        // toast and nothing is written in the parent folder.
        assertEquals("complete", download(activity, "../outside", url("/ok.mp3")));
        assertEquals("无法访问本地文件夹", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(new File(App.getContext().getDownloadsPath()).getParent(), "outside.mp3").exists());

        // Nothing is expected to listen on loopback port 9, so the connection fails and the
        // failure toast is shown.
        assertEquals("complete", download(activity, "missing", "http://127.0.0.1:9/none.mp3"));
        assertEquals("下载失败", AppRun.waitFor(ShadowToast::getTextOfLatestToast));

        // A 404 and a body cut to 10 of the 100 declared bytes must both end in onComplete and
        // leave no file behind.
        site.createContext("/gone.mp3", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        site.createContext("/cut.mp3", exchange -> {
            exchange.sendResponseHeaders(200, 100);
            exchange.getResponseBody().write(new byte[10]);
            exchange.close();
        });
        for (String title : new String[]{"gone", "cut"}) {
            assertEquals("complete", download(activity, title, url("/" + title + ".mp3")));
            assertFalse(new File(App.getContext().getDownloadsPath() + title + ".mp3").exists());
        }
    }

    @Test
    public void aRequestReportsGrantedAtOnceOrAsksTheSystemAndReportsItsAnswer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        String read = "android.permission.READ_EXTERNAL_STORAGE";
        // The permission is not granted yet, so the callback waits for the system's answer instead
        // of running at once.
        PermissionRequest.from(activity).addPermissionArray(read).execute((list, all) -> heard.add("granted " + list + " " + all));
        assertTrue(heard.isEmpty());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(read, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(read);
        // The result is fed back with code 0, PERMISSION_GRANTED, which reports the granted list
        // and all = true.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertEquals("granted [" + read + "] true", heard.get(0));

        // Now that the permission is granted, the callback runs during execute with no system
        // request.
        PermissionRequest.from(activity).addPermissionArray(read).execute((list, all) -> heard.add("at once " + all));
        assertEquals("at once true", heard.get(1));

        // All-files access cannot be asked through the runtime dialog, so it goes through the
        // settings screen with request code 1025.
        PermissionRequest.requestFromActivity(activity, List.of(STORAGE));
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = nextForResult(activity, android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        assertEquals(1025, settings.requestCode);
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
    }
}
