/*
 * Plays the bundled raw video muted and looping on a TextureView and hides the soft keyboard when
 * the view is tapped. play installs the texture listener and starts the player. The player is
 * attached to a Surface when the texture becomes available and detached when it is destroyed, at
 * which point the Surface is released. onDestroy stops and frees the player.
 */
package com.uni.top.login

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import com.blankj.utilcode.util.KeyboardUtils
import com.xq.phone.login.R

class LoginPlayVideo {

    private var mediaPlayer: MediaPlayer? = null

    private var mSurface: Surface? = null

    fun play(loginVideoPlay2: TextureView) {
        loginVideoPlay2.surfaceTextureListener = holderCall
        // MediaPlayer.create returns null if the player cannot be built, and the safe calls that
        // follow then do nothing.
        mediaPlayer = MediaPlayer.create(
            loginVideoPlay2.context,
            R.raw.video
        )
        mediaPlayer?.setVolume(0f, 0f)
        mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()
        loginVideoPlay2.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }
    }

    private val holderCall = object : TextureView.SurfaceTextureListener{
        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            // The Surface is kept in mSurface so the destroyed callback can detach and release it.
            mSurface = Surface(surface)
            if (mSurface != null && mediaPlayer != null) {
                mediaPlayer?.setSurface(mSurface)
            }
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            mediaPlayer?.setSurface(null)
            mSurface?.release()
            mSurface = null
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    fun onDestroy() {
        // The player is stopped only while it is playing, then reset and released. Setting it to
        // null makes a second call do nothing.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
