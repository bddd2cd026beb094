// Stands in for GSYVideoPlayer's GSYVideoBaseManager (GSYVideoPlayer 8+): owns one playback engine and hands its events to the current view.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class GSYVideoBaseManager implements IPlayerManager.Callback {
    protected Context context;
    protected IPlayerManager playerManager;
    protected List<VideoOptionModel> optionModelList = new ArrayList<>();
    protected int bufferPoint;
    protected int currentVideoWidth;
    protected int currentVideoHeight;
    private Surface display;
    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;

    public void initContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList == null ? new ArrayList<>() : optionModelList;
    }

    /**
     * Opens {@code url} in a new engine (the previous one is released). {@code cache}, {@code cachePath} and
     * {@code overrideExtension} belong to the library's proxy cache, which this stand-in lacks: it always streams.
     */
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                        File cachePath, String overrideExtension) {
        // Preparation runs at once on the calling thread, and the engine is created before this
        // method returns. The library's manager instead posts prepare, release and display changes
        // as messages to its own handler thread.
        releaseMediaPlayer();
        bufferPoint = 0;
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        playerManager = PlayerFactory.getPlayManager();
        Debuger.printfLog("prepare " + url + " with " + playerManager.getClass().getSimpleName());
        playerManager.initVideoPlayer(context, url, mapHeadData, loop, speed, optionModelList, this);
        if (display != null) {
            playerManager.showDisplay(display);
        }
    }

    public void setDisplay(Surface surface) {
        display = surface;
        if (playerManager != null) {
            playerManager.showDisplay(surface);
        }
    }

    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
        bufferPoint = 0;
    }

    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    public void stop() {
        if (playerManager != null) {
            playerManager.stop();
        }
    }

    public void seekTo(long time) {
        if (playerManager != null) {
            playerManager.seekTo(time);
        }
    }

    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    public long getCurrentPosition() {
        return playerManager == null ? 0L : playerManager.getCurrentPosition();
    }

    public long getDuration() {
        return playerManager == null ? 0L : playerManager.getDuration();
    }

    public long getNetSpeed() {
        return playerManager == null ? 0L : playerManager.getNetSpeed();
    }

    public int getBufferedPercentage() {
        return bufferPoint;
    }

    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    // ---- engine events, handed to the current listener ----
    @Override
    public void onPrepared() {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onPrepared();
        }
    }

    @Override
    public void onCompletion() {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onAutoCompletion();
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        bufferPoint = percent;
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete() {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onSeekComplete();
        }
    }

    @Override
    public void onError(int what, int extra) {
        Debuger.printfLog("player error " + what + "/" + extra);
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onError(what, extra);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onInfo(what, extra);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        currentVideoWidth = width;
        currentVideoHeight = height;
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onVideoSizeChanged();
        }
    }
}
