/*
 * Plays one audio entry picked from a JSON list of RingEntity records read from an asset file. It
 * shows the entry's title and cover, and drives a seek bar, an elapsed-time label and the
 * play/pause, rewind and forward buttons. The asset name and list index arrive as intent extras
 * set by Companion.start. initData parses the list, picks the entry, wires the top bar and
 * controls, then prepares a MediaPlayer. A fixed-rate executor posts empty messages to a
 * main-thread Handler, which copies the player position into the seek bar. onReady starts a
 * download of the current entry's audio, and onDestroy stops and releases the player and shuts the
 * executor down.
 */
package tai.raise.children.activty;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.TimeUtils;

import app.download.mp3.Mp3Downloader;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tai.raise.children.App;
import tai.raise.children.R;
import tai.raise.children.ViewIds;
import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.base.BaseActivity;
import tai.raise.children.entity.RingEntity;
import tai.raise.children.util.ResultCallback;

public final class IdiomAudioActivity extends AdBaseActivity {
    /**
     * Holds start, the launch helper that supplies the two extras initData reads.
     */
    public static final Companion Companion = new Companion();
    /**
     * Entries parsed from the asset file; readRingList returns an empty list when reading or
     * parsing fails.
     */
    public ArrayList<RingEntity> Listdata;
    private MediaPlayer player;
    private RingEntity currentModel;
    /**
     * Index into Listdata, overwritten in initData, where a missing extra gives 0.
     */
    private int position = 1;
    /**
     * True while the user drags the seek bar, so the position ticks do not move the thumb under
     * the finger.
     */
    private boolean isSeeking;
    /**
     * Created in preparePlayer; runs the 50 ms position tick off the main thread.
     */
    private ScheduledThreadPoolExecutor executor;
    // Refreshes the seek bar and elapsed time from the player unless the user is dragging the bar
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A tick that arrives after onDestroy finds player null and stops here.
            if(player == null) return;
            if(!isSeeking) {
                int current = player != null ? player.getCurrentPosition() : 0;
                ((SeekBar) findViewCached(ViewIds.seekBar)).setProgress(current);
                ((TextView) findViewCached(ViewIds.currentTime)).setText(TimeUtils.formatTime(current));
            }
        }
    };
    /**
     * Views looked up once by id and afterwards served from here by findViewCached.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null context is ignored. path names an asset file holding the JSON list and position
         * is an index into it; both keys must match what initData reads.
         */
        public final void start(Context context, String path, int position) {
            if(context == null) return;
            Intent intent = new Intent(context, IdiomAudioActivity.class);
            intent.putExtra("IdiomModel", path);
            intent.putExtra("Position", position);
            context.startActivity(intent);
        }
    }

    public final ArrayList<RingEntity> getListdata() {
        return this.Listdata;
    }

    public final void setListdata(ArrayList<RingEntity> arrayList) {
        this.Listdata = arrayList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idiom_audio;
    }

    @Override
    protected void initData() {
        String stringExtra = getIntent().getStringExtra("IdiomModel");
        // Without the asset name there is nothing to load, so the screen closes at once.
        if(stringExtra == null) {
            finish();
            return;
        }
        position = getIntent().getIntExtra("Position", 0);
        setListdata(readRingList(stringExtra));
        // get throws if position is out of range, which includes the case where the list came back
        // empty.
        RingEntity item = getListdata().get(position);
        currentModel = item;
        showBanner((FrameLayout) findViewCached(ViewIds.bannerContainer), (ViewGroup) findViewById(R.id.bannerView2));
        ((QMUITopBarLayout)findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(view -> onBackClick(IdiomAudioActivity.this, view));
        ((QMUITopBarLayout)findViewCached(ViewIds.topBar)).addRightImageButton(R.mipmap.ls_down, R.id.topbar_right_btn).setOnClickListener(view -> onRightClick(IdiomAudioActivity.this, view));
        // currentModel must be set before this point, because preparePlayer and onReady both
        // read it.
        initListeners();
        preparePlayer();
    }

    @Override
    protected void onReady() {
        ((QMUITopBarLayout)findViewCached(ViewIds.topBar)).post(() -> {
            Mp3Downloader.Companion companion = Mp3Downloader.Companion;
            BaseActivity activity = IdiomAudioActivity.this.activity;
            RingEntity model = IdiomAudioActivity.this.currentModel;
            String url = model.getAudiourl();
            companion.checkPermissionAndDownload(activity, url, model.getTitle(), new ResultCallback() {
                @Override
                public void onResult(String targetPath) {
                    hideDownloadDialog(IdiomAudioActivity.this);
                    Toast toast = Toast.makeText(IdiomAudioActivity.this, "可在文件夹" + App.getContext().getDownloadsPath() + "中查看", Toast.LENGTH_SHORT);
                    toast.show();
                }

                @Override
                public void onComplete() {
                    hideDownloadDialog(IdiomAudioActivity.this);
                }
            });
        });
    }

    private final void initListeners() {
        ((SeekBar) findViewCached(ViewIds.seekBar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player is moved only when the drag ends, so dragging issues one seekTo;
                // clearing the flag lets the ticks update the bar again.
                isSeeking = false;
                if(player != null) player.seekTo(seekBar.getProgress());
                ((TextView) findViewCached(ViewIds.currentTime)).setText(TimeUtils.formatTime(seekBar.getProgress()));
            }
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.rewindButton)).setOnClickListener(v -> {
            // Steps back 5000 ms. For example at 3200 ms mi is -1800 and nothing happens; at
            // exactly 5000 ms mi is 0, which the strict test also skips.
            int mi = (player != null ? player.getCurrentPosition() : 0) - 5000;
            if(mi > 0) {
                if(player != null) player.seekTo(mi);
                if(player != null && !player.isPlaying()) ((SeekBar) findViewCached(ViewIds.seekBar)).setProgress(mi);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.playButton)).setOnClickListener(view -> {
            // The ls_bf icon marks the paused state and ls_zt the playing state; with no player
            // the icon still switches to ls_zt.
            if(player != null && player.isPlaying()) {
                ((QMUIAlphaImageButton) findViewCached(ViewIds.playButton)).setImageResource(R.mipmap.ls_bf);
                player.pause();
            } else {
                ((QMUIAlphaImageButton) findViewCached(ViewIds.playButton)).setImageResource(R.mipmap.ls_zt);
                if(player != null) player.start();
            }
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.forwardButton)).setOnClickListener(view -> {
            // Steps forward 5000 ms only if that stays before the end. For example at 58000 ms of
            // a 60000 ms track mi is 63000, so the tap is ignored.
            int mi = (player != null ? player.getCurrentPosition() : 0) + 5000;
            if(mi < (player != null ? player.getDuration() : 0)) {
                if(player != null) player.seekTo(mi);
                if(player != null && !player.isPlaying()) ((SeekBar) findViewCached(ViewIds.seekBar)).setProgress(mi);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(player != null) {
            player.stop();
        }
        if(player != null) {
            player.release();
        }
        // The ticks stop with the executor. One already posted finds the field cleared and returns
        // early instead of touching a released player.
        if(executor != null) executor.shutdownNow();
        player = null;
    }

    private final void preparePlayer() {
        ((QMUITopBarLayout)findViewCached(ViewIds.topBar)).setTitle(currentModel.getTitle());
        Glide.with(this.activity).load(currentModel.getImgurl()).into((QMUIRadiusImageView2) findViewCached(ViewIds.coverImage));
        // Any existing player is stopped and dropped before a new one is built for currentModel.
        if(this.player != null) {
            player.stop();
            player = null;
        }
        // A new executor is made on each call, and its tick keeps running even before the track is
        // prepared.
        executor = new ScheduledThreadPoolExecutor(2);
        player = new MediaPlayer();
        try {
            player.setDataSource(currentModel.getAudiourl());
            // prepareAsync returns at once. The prepared listener later sets the bar's maximum and
            // the duration label from the track length in milliseconds, then starts playback.
            player.prepareAsync();
            player.setOnPreparedListener(mp -> {
                int max = mp.getDuration();
                ((SeekBar) findViewCached(ViewIds.seekBar)).setMax(max);
                ((TextView) findViewCached(ViewIds.durationText)).setText(TimeUtils.formatTime(max));
                ((QMUIAlphaImageButton) findViewCached(ViewIds.playButton)).setImageResource(R.mipmap.ls_zt);
                mp.start();
            });
            player.setOnCompletionListener(mp -> {
                ((QMUIAlphaImageButton) findViewCached(ViewIds.playButton)).setImageResource(R.mipmap.ls_bf);
            });
            // Poll the playback position every 50 ms
            executor.scheduleAtFixedRate(() -> {
                handler.sendEmptyMessage(0);
            }, 0L, 50L, TimeUnit.MILLISECONDS);
        } catch(Exception e) {
            ((QMUIAlphaImageButton) findViewCached(ViewIds.playButton)).setImageResource(R.mipmap.ls_bf);
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8 and parses it
     * with Gson using RingListTypeToken. Any exception is printed and yields an empty list.
     */
    private final ArrayList<RingEntity> readRingList(String name) {
        ArrayList<RingEntity> list = new ArrayList<>();
        try {
            InputStream stream = getAssets().open(name);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            Charset forName = Charset.forName("UTF-8");
            String json = new String(buffer, forName);
            Type type = new RingListTypeToken().getType();
            Object fromJson = new Gson().fromJson(json, type);
            return (ArrayList) fromJson;
        } catch(Exception e) {
            e.printStackTrace();
            return list;
        }
    }

    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        // Null results are not cached, so an id missing from the layout is looked up again on
        // every call.
        if(view == null) {
            view = this.findViewById(id);
            if(view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    private static final void onBackClick(IdiomAudioActivity screen, View v) {
        screen.finish();
    }

    private static final void onRightClick(IdiomAudioActivity screen, View view) {
        screen.showInterstitialAd();
    }

    private static final void hideDownloadDialog(IdiomAudioActivity screen) {
        screen.dismissLoading();
    }
}
