/*
 * Robolectric tests for the start-up path: the consent dialog in StartActivity, the splash in
 * LauncherActivity that reads the remote ad config and then starts MainActivity, MainActivity's
 * tabs, and PrivacyActivity's policy pages. splashWith writes a config answer to a temporary JSON
 * file, puts its path in the configserver.data property and starts the server through
 * AppRun.startServer. It nests the answer under queryConfigByKey and the current
 * AdConfig.configKey. The tests then read the static AdConfig and AdBaseActivity fields the splash
 * has set. The Before hook resets those statics and clears the property, and the After hook stops
 * any server and drains the main looper.
 */
package tai.raise.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import tai.raise.children.activty.LauncherActivity;
import tai.raise.children.activty.PrivacyActivity;
import tai.raise.children.activty.StartActivity;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.ad.AdConfig;

/** Consent, splash and remote config, the main tabs, the policy pages. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Holds the server a test started, if any, so stopServer can stop it and free it for the next
     * test.
     */
    private ConfigServer server;

    @Before
    public void resetConfig() {
        // These statics carry over between tests, so each one is restored here. A non-empty codeId
        // matters because anEmptyCodeIdClosesAds shows that an empty codeId closes ads on its own.
        AdConfig.adClosed = false;
        AdConfig.vacation = 0;
        AdConfig.configKey = "tai.raise.children.ad";
        AdConfig.codeId = "887000001";
        AdBaseActivity.adTimeoutMs = 0;
        // Clearing this property undoes the file path that splashWith or a test set earlier.
        System.clearProperty("configserver.data");
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Serves the given answer under the ad config key, then runs the splash to the main screen. */
    private void splashWith(String answer) throws Exception {
        File data = File.createTempFile("config", ".json");
        // The answer is wrapped as {"queryConfigByKey":{"<configKey>":answer}}, so configKey must
        // already hold the key the splash asks for. theAppConfigStoresThePerStoreValues needs
        // another key and writes its own file for that reason.
        Files.write(data.toPath(), ("{\"queryConfigByKey\":{\"" + AdConfig.configKey + "\":" + answer + "}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("configserver.data", data.getPath());
        server = AppRun.startServer();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Whatever the answer says, the splash must go on to MainActivity. Callers read the config
        // statics only after this returns.
        Intent next = AppRun.started(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchReachesMainWithTheFourRecommendedTitles() throws Exception {
        server = AppRun.startServer();
        // The four recommended titles must each appear somewhere in the text AppRun.describe
        // collects from the main screen.
        MainActivity main = AppRun.launch(false);
        String shown = AppRun.describe(main);
        for (String title : new String[]{"宝宝视力发育", "宝宝听力发育", "宝宝安全座椅的使用", "宝宝误吞异物的处理"}) {
            assertTrue(title, shown.contains(title));
        }
    }

    @Test
    public void consentIsAskedOnceAndRefusingClosesTheApp() throws Exception {
        Activity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(AppRun.waitFor(first::isFinishing));
        assertNull(shadowOf(first).getNextStartedActivity());

        Activity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LauncherActivity.class.getName(), AppRun.started(second).getComponent().getClassName());

        // After the reset, getLatestDialog stays null unless a new dialog opens. The third run
        // therefore shows that consent, once given, is not asked again and the launcher starts at
        // once.
        ShadowDialog.reset();
        Activity third = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statusZeroWithTheChannelClosedClosesAdsAndZeroesVacation() throws Exception {
        // With status "0", closeAd 0 and a vivo entry of 1.1, ads end up closed, and the answer's
        // vacation of 2 is replaced by 0.
        splashWith("{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{\"status\":\"0\",\"vivo\":\"1.1\"}}");
        assertTrue(AdConfig.adClosed);
        assertEquals(0, AdConfig.vacation);
    }

    @Test
    public void closeAdDecidesForVivoAndMeizuOverridesVacation() throws Exception {
        // closeAd 1 closes ads. The meizu entry 2 becomes the vacation although the answer's
        // vacation is 0, and the baidu entry 5 is read as minutes: 5 × 60 × 1000 = 300000 ms.
        splashWith("{\"code\":200,\"closeAd\":1,\"vacation\":0,\"obj\":{\"status\":\"1\",\"vivo\":\"1.0\",\"meizu\":\"2\",\"baidu\":\"5\"}}");
        assertTrue(AdConfig.adClosed);
        assertEquals(2, AdConfig.vacation);
        assertEquals(5 * 60 * 1000, AdBaseActivity.adTimeoutMs);
    }

    @Test
    public void withoutCloseAdTheChannelEntryDecidesAndANonNumberLeavesTheTimeout() throws Exception {
        // The timeout is preset to 1234 so the test can show that the non-numeric baidu value
        // "soon" leaves it unchanged.
        AdBaseActivity.adTimeoutMs = 1234;
        // closeAd -1 leaves the decision to the channel entry: vivo 1.0 keeps ads open here, and
        // the vacation of 1 is kept as given.
        splashWith("{\"code\":200,\"closeAd\":-1,\"vacation\":1,\"obj\":{\"status\":\"1\",\"vivo\":\"1.0\",\"baidu\":\"soon\"}}");
        assertFalse(AdConfig.adClosed);
        assertEquals(1, AdConfig.vacation);
        assertEquals(1234, AdBaseActivity.adTimeoutMs);
    }

    @Test
    public void aFailedAnswerClosesAdsOnlyWithCloseAdOne() throws Exception {
        // Code 500 marks a failed answer; even so, closeAd 1 in it closes ads.
        splashWith("{\"code\":500,\"closeAd\":1}");
        assertTrue(AdConfig.adClosed);
    }

    @Test
    public void theAppConfigStoresThePerStoreValues() throws Exception {
        // configKey "1" does not match the file's key tai.raise.children. The splash must still
        // copy appName, oppo and three from that entry and must end with ads closed.
        AdConfig.configKey = "1";
        File data = File.createTempFile("config", ".json");
        Files.write(data.toPath(), "{\"queryConfigByKey\":{\"tai.raise.children\":{\"code\":200,\"closeAd\":-1,\"obj\":{\"appName\":\"A\",\"vivo\":\"1.1\",\"oppo\":\"o\",\"three\":\"3\"}}}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("configserver.data", data.getPath());
        server = AppRun.startServer();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppRun.started(launcher);
        assertEquals("A", AdConfig.appName);
        assertEquals("o", AdConfig.oppo);
        assertEquals("3", AdConfig.three);
        assertTrue(AdConfig.adClosed);
    }

    @Test
    public void anEmptyCodeIdClosesAds() throws Exception {
        // Even with the server's default answer, an empty codeId must leave ads closed.
        AdConfig.codeId = "";
        server = AppRun.startServer();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppRun.started(launcher);
        assertTrue(AdConfig.adClosed);
    }

    @Test
    public void aFailingServerIsAskedThreeTimesThenTheAppGoesOn() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Every request gets a 500 with no body (length -1) and is counted. With api.baseUrl
        // pointed here, the splash must ask exactly 3 times and then still reach MainActivity.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            System.setProperty("api.baseUrl", "http://127.0.0.1:" + failing.getAddress().getPort() + "/m/");
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Intent next = AppRun.started(launcher);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(3, requests.get());
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void tappingATabShowsItsPageAndSwipingDoesNot() throws Exception {
        // With ads closed, tapping the third tab (index 2) must select pager page 2 and its tab
        // view.
        AdConfig.adClosed = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUIViewPager pager = main.findViewById(R.id.pager);
        ViewGroup tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getChildCount());
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. A false
        // return from onTouchEvent means the pager does not take the swipe.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    /**
     * The type extra picks the page: 0 loads the privacy policy and 1 loads the user agreement, as
     * the last test shows.
     */
    private WebView openPolicy(int type) {
        Activity page = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", type)).setup().get();
        return page.findViewById(R.id.webView);
    }

    @Test
    public void thePolicyComesFromTheServerAndThePageGetsTheNames() throws Exception {
        server = AppRun.startServer();
        WebView webView = openPolicy(0);
        ShadowWebView web = shadowOf(webView);
        // With the server running, the policy text arrives as HTML data rather than as an asset
        // URL. It is awaited because it comes back from a request.
        String data = AppRun.waitFor(() -> web.getLastLoadDataWithBaseURL() == null ? null : web.getLastLoadDataWithBaseURL().data);
        assertTrue(data, data.contains("我们只在提供服务所必需的范围内使用您的信息"));
        // The page-finished callback is fired by hand. The client must then run JavaScript that
        // calls setNotice, which is how the page receives the names.
        web.getWebViewClient().onPageFinished(webView, "about:blank");
        assertTrue(web.getLastEvaluatedJavascript().startsWith("setNotice("));
    }

    @Test
    public void withoutTheServerThePolicyIsTheBundledPageAndTypeOneIsTheAgreement() throws Exception {
        // Nothing is expected to listen on loopback port 9, so the policy request fails and the
        // bundled asset is loaded. Type 1 is read without waiting, so the agreement asset must be
        // loaded during setup.
        System.setProperty("api.baseUrl", "http://127.0.0.1:9/m/");
        ShadowWebView policy = shadowOf(openPolicy(0));
        assertEquals("file:///android_asset/privacy_policy.html", AppRun.waitFor(policy::getLastLoadedUrl));
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(openPolicy(1)).getLastLoadedUrl());
    }
}
