// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (GSYVideoPlayer 8+): a video view on a TextureView, played through GSYVideoManager.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * With a layout ({@link #getLayoutId()}), the player takes its video container ({@code surface_container}) and
 * loading view ({@code loading}) from it by id name; without one it builds a container, loading view, start
 * button and bottom progress bar in code.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener, TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final int PROGRESS_PERIOD_MS = 300;
    private static final int DISMISS_CONTROL_MS = 2500;

    protected int mCurrentState = -1;
    protected Context mContext;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected boolean mLooping;
    protected float mSpeed = 1f;
    protected Surface mSurface;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mIfCurrentIsFullscreen;
    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected View mLoadingProgressBar;
    protected ImageView mStartButton;
    protected ProgressBar mBottomProgressBar;
    protected int mThreshold = 80;
    protected float mDownX;
    protected float mDownY;
    protected long mDownPosition;
    protected long mSeekTimePosition = -1;
    protected int mGestureDownVolume;
    protected float mBrightnessData = -1f;
    private int mBackUpPlayingBufferState = -1;
    private long mPausePosition;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                long position = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                long progress = duration > 0 ? position * 100 / duration : 0;
                setProgressAndTime(progress, GSYVideoManager.instance().getBufferedPercentage(), position, duration, false);
                mHandler.postDelayed(this, PROGRESS_PERIOD_MS);
            }
        }
    };
    private final Runnable mDismissControlTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            hideAllWidget();
        }
    };
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalParams;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** The player's layout, or 0 to have its views built in code. */
    public int getLayoutId() {
        // Returning 0 makes every player built on this stub lay out its views in buildViews. The
        // library's StandardGSYVideoPlayer returns its bundled standard layout, which has a title
        // bar, back and full-screen buttons, a seek bar and time labels.
        return 0;
    }

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
            mTextureViewContainer = findViewByName("surface_container");
            mLoadingProgressBar = findViewByName("loading");
        } else {
            buildViews(context);
        }
        if (mTextureViewContainer == null) {
            mTextureViewContainer = this;
        }
        mThreshold = (int) (30 * getResources().getDisplayMetrics().density);
        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener((v, event) -> {
            gestures.onTouchEvent(event);
            onSurfaceTouch(event);
            return true;
        });
        if (mCurrentState == -1) {
            mCurrentState = CURRENT_STATE_NORMAL;
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findViewByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private void buildViews(Context context) {
        FrameLayout container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextureViewContainer = container;
        ProgressBar loading = new ProgressBar(context);
        loading.setVisibility(INVISIBLE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLoadingProgressBar = loading;
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setMax(100);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (2 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
    }

    // ---- source and playback ----
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener current = manager.listener();
        if (current != null && current != this) {
            current.onCompletion();
        }
        manager.setListener(this);
        manager.initContext(getContext());
        addTextureView();
        manager.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    private boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    /** Stops this view's playback and frees the engine. */
    public void release() {
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    public void seekTo(long position) {
        if (position > 0) {
            GSYVideoManager.instance().seekTo(position);
        }
    }

    public long getDuration() {
        return GSYVideoManager.instance().getDuration();
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            return GSYVideoManager.instance().getCurrentPosition();
        }
        return 0L;
    }

    /** Bytes per second the app receives. */
    public long getNetSpeed() {
        return GSYVideoManager.instance().getNetSpeed();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    protected void clickStartIcon() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            manager.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            manager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startProgressTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                startProgressTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                changeUiToError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                changeUiToCompleteShow();
                break;
            default:
                break;
        }
    }

    // ---- progress ----
    protected void startProgressTimer() {
        cancelProgressTimer();
        mHandler.post(mProgressTask);
    }

    protected void cancelProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
    }

    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        // Only the thin bottom bar is drawn here, so currentTime and totalTime have no effect. The
        // library's player also updates its seek bar and its current and total time labels from
        // these values.
        if (mBottomProgressBar != null) {
            if (progress != 0 || forceChange) {
                mBottomProgressBar.setProgress((int) progress);
            }
            if (secProgress > 0) {
                mBottomProgressBar.setSecondaryProgress((int) secProgress);
            }
        }
    }

    // ---- widgets by state ----
    private static void show(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void startButton(boolean visible, boolean playing) {
        if (mStartButton != null) {
            mStartButton.setVisibility(visible ? VISIBLE : INVISIBLE);
            mStartButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void hideAllWidget() {
        show(mStartButton, INVISIBLE);
        show(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToNormal() {
        show(mLoadingProgressBar, INVISIBLE);
        startButton(true, false);
    }

    protected void changeUiToPreparingShow() {
        show(mLoadingProgressBar, VISIBLE);
        startButton(false, false);
    }

    protected void changeUiToPlayingShow() {
        show(mLoadingProgressBar, INVISIBLE);
        startButton(true, true);
        show(mBottomProgressBar, VISIBLE);
        startDismissControlViewTimer();
    }

    protected void changeUiToPauseShow() {
        show(mLoadingProgressBar, INVISIBLE);
        startButton(true, false);
        mHandler.removeCallbacks(mDismissControlTask);
    }

    protected void changeUiToPlayingBufferingShow() {
        show(mLoadingProgressBar, VISIBLE);
        startButton(false, true);
    }

    protected void changeUiToPlayingClear() {
        hideAllWidget();
        show(mLoadingProgressBar, INVISIBLE);
        show(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        show(mLoadingProgressBar, INVISIBLE);
        startButton(true, false);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(100);
        }
    }

    protected void changeUiToError() {
        show(mLoadingProgressBar, INVISIBLE);
        startButton(true, false);
    }

    protected void startDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
        mHandler.postDelayed(mDismissControlTask, DISMISS_CONTROL_MS);
    }

    /** A single tap on the video: shows or hides the controls. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mStartButton == null) {
            return;
        }
        if (mStartButton.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else {
            startButton(true, mCurrentState == CURRENT_STATE_PLAYING);
            show(mBottomProgressBar, VISIBLE);
            startDismissControlViewTimer();
        }
    }

    /** A double tap on the video: play/pause. */
    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    // ---- gestures: horizontal seeks, vertical changes volume (right half) or brightness (left half) ----
    private void onSurfaceTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                mSeekTimePosition = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                if (!mChangePosition && !mChangeVolume && !mBrightness
                        && (Math.abs(deltaX) > mThreshold || Math.abs(deltaY) > mThreshold)) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                touchSurfaceMove(deltaX, deltaY, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchSurfaceUp();
                break;
            default:
                break;
        }
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= mThreshold) {
            if (mCurrentState != CURRENT_STATE_ERROR) {
                cancelProgressTimer();
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            }
        } else if (mDownX >= getWidth() * 0.5f) {
            mChangeVolume = true;
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mGestureDownVolume = audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        } else {
            mBrightness = true;
        }
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        // Seeking, volume and brightness change here with no on-screen feedback. The library's
        // player shows progress, volume and brightness dialogs while the finger moves.
        if (mChangePosition) {
            long total = getDuration();
            mSeekTimePosition = Math.max(0, Math.min(total, (long) (mDownPosition + deltaX * total / width)));
        } else if (mChangeVolume) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int delta = (int) (max * -deltaY * 3 / height);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + delta, 0);
            }
        } else if (mBrightness && Math.abs(deltaY) > mThreshold) {
            onBrightnessSlide(-deltaY / height);
            mDownY = y;
        }
    }

    protected void touchSurfaceUp() {
        if (mChangePosition && mSeekTimePosition >= 0) {
            GSYVideoManager.instance().seekTo(mSeekTimePosition);
            startProgressTimer();
        }
        mChangePosition = false;
    }

    protected void onBrightnessSlide(float percent) {
        Activity activity = scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (mBrightnessData < 0) {
            mBrightnessData = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
        }
        mBrightnessData = Math.max(0.01f, Math.min(1f, mBrightnessData + percent));
        lp.screenBrightness = mBrightnessData;
        activity.getWindow().setAttributes(lp);
    }

    // ---- the video surface ----
    protected void addTextureView() {
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
        }
        // This stub always renders into a TextureView. The library picks a TextureView,
        // SurfaceView or GL view by the render type set in GSYVideoType.
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mTextureView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> applyShowType());
        mTextureViewContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Scales the video inside the view as GSYVideoType's show type says. */
    private void applyShowType() {
        GSYVideoManager manager = GSYVideoManager.instance();
        int videoW = manager.getCurrentVideoWidth();
        int videoH = manager.getCurrentVideoHeight();
        if (mTextureView == null || videoW <= 0 || videoH <= 0 || mTextureView.getWidth() == 0) {
            return;
        }
        float viewW = mTextureView.getWidth();
        float viewH = mTextureView.getHeight();
        int type = GSYVideoType.getShowType();
        float videoAspect = type == GSYVideoType.SCREEN_TYPE_16_9 ? 16f / 9f
                : type == GSYVideoType.SCREEN_TYPE_4_3 ? 4f / 3f : (float) videoW / videoH;
        float viewAspect = viewW / viewH;
        float sx = 1f;
        float sy = 1f;
        if (type == GSYVideoType.SCREEN_TYPE_FULL) {
            if (videoAspect > viewAspect) {
                sx = videoAspect / viewAspect;
            } else {
                sy = viewAspect / videoAspect;
            }
        } else if (type != GSYVideoType.SCREEN_MATCH_FULL) {
            if (videoAspect > viewAspect) {
                sy = viewAspect / videoAspect;
            } else {
                sx = videoAspect / viewAspect;
            }
        }
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy, viewW / 2f, viewH / 2f);
        mTextureView.setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurface = new Surface(surface);
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setDisplay(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        applyShowType();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setDisplay(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // a new frame: nothing to track
    }

    // ---- full screen ----
    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Moves this player over the whole activity content, hiding the action bar / status bar as asked. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub moves this same view into android.R.id.content and returns it. The library's
        // version creates a new player of the same class inside a full-screen frame on the decor
        // view, copies the state over and returns that new instance. Code that keeps the returned
        // player therefore gets this view here but a different object in the library.
        Activity activity = scanForActivity(context);
        if (activity == null || mIfCurrentIsFullscreen || !(getParent() instanceof ViewGroup)) {
            return null;
        }
        if (actionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            mHidActionBar = true;
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mHidStatusBar = true;
        }
        mNormalParent = (ViewGroup) getParent();
        mNormalIndex = mNormalParent.indexOfChild(this);
        mNormalParams = getLayoutParams();
        mNormalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIfCurrentIsFullscreen = true;
        return this;
    }

    /** Puts the player back where it was before {@link #startWindowFullscreen}. */
    protected void clearFullscreenLayout() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        Activity activity = scanForActivity(getContext());
        if (activity != null) {
            if (mHidActionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
            if (mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        mHidActionBar = false;
        mHidStatusBar = false;
        ((ViewGroup) getParent()).removeView(this);
        mNormalParent.addView(this, mNormalIndex, mNormalParams);
        mIfCurrentIsFullscreen = false;
    }

    // ---- GSYMediaPlayerListener: events of the engine this view plays on ----
    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        GSYVideoManager.instance().start();
        if (mSurface != null) {
            GSYVideoManager.instance().setDisplay(mSurface);
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
            mTextureView = null;
        }
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setListener(null);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mBottomProgressBar != null && percent > 0) {
            mBottomProgressBar.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onSeekComplete() {
        Debuger.printfLog("onSeekComplete at " + getCurrentPositionWhenPlaying());
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1 && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setStateAndUi(mBackUpPlayingBufferState);
            }
            mBackUpPlayingBufferState = -1;
        }
    }

    @Override
    public void onVideoSizeChanged() {
        applyShowType();
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPausePosition = GSYVideoManager.instance().getCurrentPosition();
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (seek && mPausePosition > 0) {
                GSYVideoManager.instance().seekTo(mPausePosition);
            }
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }
}
