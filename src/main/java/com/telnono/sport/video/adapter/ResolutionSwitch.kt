/*
 * Holds one resolution choice: its flag drawable, display name and playback URL.
 */
package com.telnono.sport.video.adapter

data class ResolutionSwitch(var drawableFlag: Int, var resolutionName: String, var playUrl: String)
