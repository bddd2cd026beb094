/*
 * Bottom dialog titled with the avatar string that offers two choices, album or camera. Each tap
 * runs the matching caller-supplied callback and then calls dismissAll.
 */
package com.telnono.my.dialog

import android.view.View
import com.telnono.my.R
import com.telnono.my.databinding.MyDialogAlbumCarmeSelectBinding
import com.uni.top.common.dialog.BaseBottomDialog
import com.yj.util.onClickDelay
import com.yj.util.string

class AlbumCameraDialog :
    BaseBottomDialog<MyDialogAlbumCarmeSelectBinding>(MyDialogAlbumCarmeSelectBinding::inflate) {


    /**
     * Both callbacks are optional; if one is unset, tapping its option only dismisses the dialog.
     */
    var mAlbumCall: (() -> Unit)? = null

    var mCameraCall: (() -> Unit)? = null

    override fun getTitle(): String {
        return string(R.string.avatar)
    }


    override fun initView() {
        super.initView()

        // Hides the llBottom row and shows ivClose, so the two option taps below are this dialog's
        // own actions.
        viewBinding.llBottom.visibility = View.GONE
        viewBinding.ivClose.visibility = View.VISIBLE

        vb.tvAlbum.onClickDelay {
            mAlbumCall?.invoke()
            dismissAll()
        }

        vb.tvCamera.onClickDelay {
            mCameraCall?.invoke()
            dismissAll()
        }


    }


}
