package tai.raise.children.ad;

/**
 * Ad settings for this run: the launcher fills them from the config server, the screens read them.
 */
public class AdConfig {

    public static final String umengAppKey = "tai.raise.children";

    /** Key of this app's ad switch on the config server; "1" asks the app-level config instead. */
    public static String configKey = "tai.raise.children.ad";

    /** The ad slot; an empty one closes ads. */
    public static String codeId = "887000001";

    public static boolean adClosed = false;

    public static int vacation = 0;

    /** 2 preloads interstitials through AdManager on the main screen. */
    public static int adMode = 0;

    /** Per-store values from the app-level config. */
    public static String appName, huawei, vivo, xiaomi, oppo, three;

    public static String getConfigKey() {
        return configKey;
    }

    public static String getCodeId() {
        return codeId;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
