/*
 * Field names the screens look views up by, each holding one id constant. bannerView backs
 * adContainer, bannerContainer and llBanner; rv backs content_rv and recyclerView; topbar backs
 * both topBar and topbar. Every other field maps to the id of the same name.
 */
package tai.raise.children;

/**
 * Names the screens use for view ids, as aliases of R.id. Several names share the id that every
 * layout gives the same part (top bar, banner, list).
 */
public final class ViewIds {
    /**
     * First of three aliases of the banner id, with bannerContainer and llBanner, so a lookup
     * through any of them finds the same view.
     */
    public static final int adContainer = R.id.bannerView;
    public static final int addButton = R.id.addButton;
    public static final int age_et = R.id.age_et;
    public static final int aihao_et = R.id.aihao_et;
    public static final int backButton = R.id.backButton;
    public static final int bannerContainer = R.id.bannerView;
    public static final int btnPickAudios = R.id.btnPickAudios;
    public static final int btnPickImages = R.id.btnPickImages;
    public static final int btnPickOne = R.id.btnPickOne;
    public static final int btnPickVideos = R.id.btnPickVideos;
    public static final int clickCountText = R.id.clickCountText;
    /**
     * Same id as recyclerView below; pointing one of them elsewhere splits the screens that use
     * the other name.
     */
    public static final int content_rv = R.id.rv;
    public static final int countButton = R.id.countButton;
    public static final int coverImage = R.id.coverImage;
    public static final int currentTime = R.id.currentTime;
    public static final int dateText = R.id.dateText;
    public static final int durationText = R.id.durationText;
    public static final int forwardButton = R.id.forwardButton;
    public static final int heightInput = R.id.heightInput;
    public static final int height_et = R.id.height_et;
    /**
     * Third alias of the banner id.
     */
    public static final int llBanner = R.id.bannerView;
    public static final int name_et = R.id.name_et;
    public static final int playButton = R.id.playButton;
    public static final int pressCountText = R.id.pressCountText;
    public static final int recyclerView = R.id.rv;
    public static final int rewindButton = R.id.rewindButton;
    public static final int saveButton = R.id.saveButton;
    public static final int seekBar = R.id.seekBar;
    public static final int timerText = R.id.timerText;
    /**
     * topBar and topbar differ only in case and hold the same id.
     */
    public static final int topBar = R.id.topbar;
    public static final int topbar = R.id.topbar;
    public static final int weightInput = R.id.weightInput;
    public static final int weight_et = R.id.weight_et;
}
