/*
 * Plays one video with a title bar. start puts a title and a raw id into the intent, and initData
 * reads them back. It sets the top bar title and a back button, hands the id to the
 * NiceVideoPlayer with a TxVideoPlayerController, and starts playback. The view fields are
 * injected by the ButterKnife binding.
 */
package tai.raise.children.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import tai.raise.children.R;
import tai.raise.children.ad.AdBaseActivity;

public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.w(title);
        topBar.r(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);
        videoPlayer.setPlayerType(222);
        videoPlayer.l(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The extra keys must match those read in initPlayer; a missing extra reaches the player as
     * null.
     */
    public static void start(Context context, String title, String rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    /**
     * When the player exists and its b() check passes, the player's c() takes the call and
     * super.q() is skipped; otherwise the inherited behavior runs.
     */
    @Override
    protected void q() {
        NiceVideoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer != null && videoPlayer.b()) {
            this.videoPlayer.c();
            return;
        }
        super.q();
    }
}
