// Stands in for GSYVideoPlayer's GSYVideoType (GSYVideoPlayer 8+): global display mode and decoder switches.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    /** Keeps the video's aspect, letterboxed. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    /** Keeps the aspect and fills the view, cropping the overflow. */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Stretches the video to the view. */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int showType = SCREEN_TYPE_DEFAULT;
    private static boolean mediaCodec;
    private static boolean mediaCodecTexture;

    private GSYVideoType() {
    }

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }

    /** Hardware decoding; the platform MediaPlayer used here always decodes with MediaCodec. */
    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static void disableMediaCodec() {
        mediaCodec = false;
    }

    public static boolean isMediaCodec() {
        return mediaCodec;
    }

    /** Hardware decoding into the TextureView's surface (the only render target of this player). */
    public static void enableMediaCodecTexture() {
        mediaCodecTexture = true;
    }

    public static boolean isMediaCodecTexture() {
        return mediaCodecTexture;
    }
}
