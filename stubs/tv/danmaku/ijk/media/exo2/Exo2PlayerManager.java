// Stands in for GSYVideoPlayer's Exo2PlayerManager (gsyVideoPlayer-exo2): the playback engine, here on Android's MediaPlayer.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.List;
import java.util.Map;

public class Exo2PlayerManager implements IPlayerManager {
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean accurateSeek;
    private float speed = 1f;
    private long lastRxBytes = -1;
    private long lastRxTime;
    private long netSpeed;

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping, float speed,
                                List<VideoOptionModel> options, Callback callback) {
        release();
        this.speed = speed;
        if (options != null) {
            for (VideoOptionModel option : options) {
                if ("enable-accurate-seek".equals(option.getName())) {
                    accurateSeek = option.getValueInt() == 1;
                }
            }
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        player.setLooping(looping);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            callback.onPrepared();
        });
        player.setOnCompletionListener(mp -> callback.onCompletion());
        player.setOnBufferingUpdateListener((mp, percent) -> callback.onBufferingUpdate(percent));
        player.setOnSeekCompleteListener(mp -> callback.onSeekComplete());
        player.setOnErrorListener((mp, what, extra) -> {
            callback.onError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            callback.onInfo(what, extra);
            return false;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> callback.onVideoSizeChanged(width, height));
        try {
            player.setDataSource(context, Uri.parse(url == null ? "" : url), headers);
            player.prepareAsync();
            Debuger.printfLog("MediaPlayer preparing " + url);
        } catch (Exception e) {
            Debuger.printfLog("MediaPlayer cannot open " + url + ": " + e);
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            new Handler(looper).post(() -> callback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO));
        }
    }

    @Override
    public void showDisplay(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface != null && surface.isValid() ? surface : null);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            // Speed takes effect only from API 23, where MediaPlayer gained playback params; below
            // that this stub plays at normal speed, unlike an ExoPlayer engine, which sets speed
            // on any API level.
            if (speed != 1f && speed > 0f && Build.VERSION.SDK_INT >= 23) {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            }
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        // Below API 26 the enable-accurate-seek option has no effect in this stub, since
        // MediaPlayer.seekTo(int) goes to the previous sync frame rather than the exact position.
        if (accurateSeek && Build.VERSION.SDK_INT >= 26) {
            mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0L;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? Math.max(0, mediaPlayer.getDuration()) : 0L;
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    /** Measured from this app's received bytes between two calls. */
    @Override
    public long getNetSpeed() {
        long rx = TrafficStats.getUidRxBytes(Process.myUid());
        long now = SystemClock.elapsedRealtime();
        if (rx == TrafficStats.UNSUPPORTED) {
            return 0L;
        }
        if (lastRxBytes >= 0 && now - lastRxTime >= 500) {
            netSpeed = (rx - lastRxBytes) * 1000 / (now - lastRxTime);
        }
        if (lastRxBytes < 0 || now - lastRxTime >= 500) {
            lastRxBytes = rx;
            lastRxTime = now;
        }
        return netSpeed;
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
