/* Stand-in for NiceVideoPlayer: a frame that plays the given address with android.media.MediaPlayer under its controller. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private String url;
    private MediaPlayer mediaPlayer;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int type) {
    }

    /** Sets the address to play. */
    public void l(String url, Map<String, String> headers) {
        // Headers are dropped.
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        removeAllViews();
        addView(controller);
    }

    public void start() {
        f_2.a().current = this;
        mediaPlayer = new MediaPlayer();
        try {
            // No surface is set, so only sound plays, unlike the library, which draws frames on a
            // texture view.
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
        }
    }

    /** Whether the player is full screen. */
    public boolean b() {
        return fullScreen;
    }

    /** Leaves full screen. */
    public boolean c() {
        boolean was = fullScreen;
        fullScreen = false;
        return was;
    }

    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
