/*
 * Robolectric tests that tap the home tab's entry buttons, the encyclopedia, recipe and video
 * lists, and the screens no entry point reaches, then check which activity each tap starts and
 * what HTML or media each screen ends up with. Each test builds activities directly, clicks views,
 * and reads the started Intent through AppRun.started. tapRow and shownHtml idle the main looper
 * or wait before they read anything, because rows and page content appear only after posted work
 * has run. The ad flags are static, so they outlive a single test, and the Before hook resets them
 * for every test.
 */
package tai.raise.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import tai.raise.children.activty.AboutActivity;
import tai.raise.children.activty.ArticleDetail1Activity;
import tai.raise.children.activty.ArticleDetail2Activity;
import tai.raise.children.activty.ArticleDetailActivity;
import tai.raise.children.activty.CaipActivity;
import tai.raise.children.activty.MoreActivity;
import tai.raise.children.activty.SimplePlayer;
import tai.raise.children.activty.yuerbkActivity;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.ad.AdConfig;
import tai.raise.children.entity.ArticleModel;
import tai.raise.children.entity.VideoModel;

/** The home tab, the encyclopedia, recipes and videos, and the screens nothing in the app opens. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    @Before
    public void adsOpenButNoneServed() {
        // Ads count as open with no previous ad time and a zero timeout, so every test begins from
        // the same static ad state whatever an earlier test left behind.
        AdConfig.adClosed = false;
        AdBaseActivity.adEnabled = true;
        AdBaseActivity.lastAdTime = 0;
        AdBaseActivity.adTimeoutMs = 0;
    }

    /** Runs what the clicks posted, as a frame would: ButterKnife takes one click per frame. */
    @After
    public void nextFrame() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRow(Activity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out yet,
        // so the looper is idled first and the click below does not fail on null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String shownHtml(Activity detail) throws InterruptedException {
        WebView webView = detail.findViewById(R.id.webView);
        // The lambda yields null until the WebView has had loadDataWithBaseURL called, so waitFor
        // has nothing to return before the content arrives; this covers screens that build their
        // HTML later.
        return AppRun.waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() == null ? null : shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void eachHomeEntryOpensItsScreenAfterTheAdStep() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Eight entry buttons are checked in order; each click's started Intent is read and
        // consumed before the next click.
        int[] entries = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6, R.id.qib7, R.id.qib8};
        String[] screens = {yuerbkActivity.class.getName(), ArticleDetail1Activity.class.getName(), MoreActivity.class.getName(),
                CaipActivity.class.getName()};
        String[] titles = {"体重分析", "宝宝视力发育", "宝宝听力发育", "宝宝安全座椅的使用", "宝宝误吞异物的处理"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent started = AppRun.started(main);
            // Entries 1 and 4 to 7 open the article detail screen. The index i == 1 ? 0 : i - 3
            // maps entry 1 onto titles[0] and entries 4..7 onto titles[1..4], so entry 5 must
            // carry titles[2]. Entries 0, 2 and 3 are matched against screens[i]; screens[1] is
            // never read.
            if (i == 1 || i >= 4) {
                assertEquals(ArticleDetail1Activity.class.getName(), started.getComponent().getClassName());
                assertEquals(titles[i == 1 ? 0 : i - 3], started.getStringExtra("title"));
                // The content extra must also mention its title, which catches a title paired with
                // the wrong article text.
                assertTrue(started.getStringExtra("content").contains(titles[i == 1 ? 0 : i - 3]));
            } else {
                assertEquals(screens[i], started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void theEncyclopediaListsThirtyAndOpensTheTappedArticleCleaned() throws Exception {
        Activity list = Robolectric.buildActivity(yuerbkActivity.class).setup().get();
        assertEquals(30, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
        // Row 2 is tapped and its title compared, so the list order matters as well as the count
        // of 30.
        tapRow(list, 2);
        Intent started = AppRun.started(list);
        assertEquals("宝宝拍嗝的方法", started.getStringExtra("title"));

        // A hand-written article holds an image with an inline style, a link and a reply-read div.
        // The cleaned page must show the image at width 100% and auto height with no style
        // attribute, and must drop the href and the reply-read block.
        Intent withImage = new Intent().putExtra("title", "t").putExtra("content",
                "<p>a</p><img src=\"x.png\" style=\"width:10px\"><a href=\"https://example.com\">link</a><div class=\"reply-read\">r</div>");
        String html = shownHtml(Robolectric.buildActivity(ArticleDetail1Activity.class, withImage).setup().get());
        // The HTML is passed as the failure message so a broken cleanup shows what was actually
        // rendered.
        assertTrue(html, html.contains("width=\"100%\"") && html.contains("height=\"auto\"") && !html.contains("style="));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("reply-read"));
    }

    @Test
    public void theRecipeGridShowsBabyRecipesAndOpensOne() throws Exception {
        Activity grid = Robolectric.buildActivity(CaipActivity.class).setup().get();
        RecyclerView rv = grid.findViewById(R.id.rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Exactly one item decoration is expected on the grid, so adding a second one on each
        // setup would fail here.
        assertEquals(1, rv.getItemDecorationCount());
        tapRow(grid, 1);
        Intent started = AppRun.started(grid);
        assertEquals("南瓜泥", started.getStringExtra("title"));
    }

    @Test
    public void theVideoGridOpensThePlayerWhichPlaysThatVideo() throws Exception {
        Activity grid = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals(11, ((RecyclerView) grid.findViewById(R.id.rv)).getAdapter().getItemCount());
        // The rawId of video 3 is registered with a 60000 ms duration and no preparation delay
        // (the second MediaInfo argument), so the shadow player can prepare that source.
        String address = VideoModel.getVideos().get(3).rawId;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(60000, 0));
        tapRow(grid, 3);
        Intent started = AppRun.started(grid);
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is installed after the tap but before the player is built, so
        // players.get(0) is a MediaPlayer created during SimplePlayer's setup.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> players.add(created));
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, started).setup().get();
        // Idling runs the posted prepare and start callbacks before the data source and playing
        // state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(address), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void theScreensNothingOpensShowTheirContent() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // ArticleDetail2Activity is built with no extras and must still show its own article text.
        assertTrue(shownHtml(Robolectric.buildActivity(ArticleDetail2Activity.class).setup().get()).contains("孕期体重分析"));

        // A loopback server on a port the system picks (port 0) serves one page that holds a nav
        // div beside the single-content div. Only the article text may reach the WebView: no menu
        // text and no link href.
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/", exchange -> {
            byte[] page = "<html><body><div class=\"nav\">menu</div><div class=\"single-content\"><p>正文</p><a href=\"/x\">x</a></div></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        site.start();
        try {
            // The third constructor argument is the address ArticleDetailActivity loads; getPort
            // reads the port the system chose.
            ArticleModel model = new ArticleModel("t", null, "http://127.0.0.1:" + site.getAddress().getPort() + "/a");
            String html = shownHtml(Robolectric.buildActivity(ArticleDetailActivity.class, new Intent().putExtra("model", model)).setup().get());
            assertTrue(html, html.contains("正文") && !html.contains("menu") && !html.contains("href"));
        } finally {
            // Stopping in finally, with no delay, frees the port even when an assertion above
            // fails.
            site.stop(0);
        }
    }
}
