// Stands in for GSYVideoPlayer's GSYVideoManager (GSYVideoPlayer 8+): the process-wide current video manager.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager extends GSYVideoBaseManager {
    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** A second manager (same options) for preparing another source while the current one plays. */
    public static synchronized GSYVideoManager tmpInstance(GSYMediaPlayerListener listener) {
        GSYVideoManager manager = new GSYVideoManager();
        GSYVideoManager current = instance();
        manager.context = current.context;
        manager.optionModelList = current.optionModelList;
        manager.setListener(listener);
        return manager;
    }

    /** Makes {@code manager} the current one. */
    public static synchronized void changeManager(GSYVideoManager manager) {
        videoManager = manager;
    }

    /** Tells the playing view it is done and releases the engine. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) {
            listener.onCompletion();
        }
        instance().releaseMediaPlayer();
    }
}
