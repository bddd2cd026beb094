// Stands in for GSYVideoPlayer's IPlayerManager (GSYVideoPlayer 8+): the playback engine a video manager drives.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;
import java.util.Map;

public interface IPlayerManager {
    /** Engine events, delivered on the thread that called {@link #initVideoPlayer}. */
    interface Callback {
        void onPrepared();

        void onCompletion();

        void onBufferingUpdate(int percent);

        void onSeekComplete();

        void onError(int what, int extra);

        void onInfo(int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }

    /** Opens {@code url} and starts preparing it; {@link Callback#onPrepared()} follows. */
    void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping, float speed,
                         List<VideoOptionModel> options, Callback callback);

    void showDisplay(Surface surface);

    void start();

    void pause();

    void stop();

    void seekTo(long positionMs);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    /** Bytes per second received lately. */
    long getNetSpeed();

    void release();
}
