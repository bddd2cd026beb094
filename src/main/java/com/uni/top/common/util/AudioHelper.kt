package com.uni.top.common.util

import android.media.AudioManager
import android.media.ToneGenerator
import com.yj.util.XQUIUtil

/**
 * Short sounds of the training screens.
 */
object AudioHelper {
    private const val REST_TONE_MS = 600

    /**
     * Beeps once on the media stream when a rest period is over.
     */
    fun playRestTime() {
        val tone = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
        tone.startTone(ToneGenerator.TONE_PROP_BEEP2, REST_TONE_MS)
        // The generator is released once the tone has played.
        XQUIUtil.sHandler.postDelayed({ tone.release() }, REST_TONE_MS + 100L)
    }
}
