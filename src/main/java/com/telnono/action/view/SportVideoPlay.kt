package com.telnono.action.view

import android.content.Context
import android.util.AttributeSet

/**
 * The action's demo video during a workout: it plays as soon as it is set.
 */
class SportVideoPlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SampleCoverVideo(context, attrs) {

    override fun setUrl(url: String?, coverUrl: String?) {
        super.setUrl(url, coverUrl)
        if (!url.isNullOrEmpty()) startPlayLogic()
    }
}
