/*
 * A popup menu for one album photo that lets the user delete it or toggle its two sync flags.
 * initPopView binds the view and, when given an anchor, shows the popup there. setStatus reads vb,
 * so initPopView must have run first or the lateinit access throws. setStatus labels the two
 * toggles from the photo's current feedSync and streamSync. Each click builds an AlbumPhotoPar
 * carrying an action code, passes it to mCall and dismisses the popup.
 */
package com.telnono.dyn.pop

import android.content.Context
import android.view.View
import com.telnono.my.R
import com.telnono.my.databinding.MyPopPhotoSelectBinding
import com.uni.top.common.bean.AlbumPhotoData
import com.uni.top.common.bean.AlbumPhotoPar
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.wiget.BaseEasyPopup
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class PopPhotoSelect(context: Context, showView: View? = null) :
    BaseEasyPopup(context, showView) {
    private lateinit var vb: MyPopPhotoSelectBinding
    var mCall: ((type: Int, par: AlbumPhotoPar) -> Unit)? = null
    override fun layoutId(): Int {
        return R.layout.my_pop_photo_select
    }

    override fun initPopView(view: View, showView: View?) {

        // Without an anchor view the popup is only bound here, not shown.
        if (showView != null) {

            showAtAnchorView(
                showView,
                2,
                0,
                0,
                0
            )
        }
        vb = MyPopPhotoSelectBinding.bind(view)
    }

    fun setStatus(albumPhotoData: AlbumPhotoData) {
        // Inside run, this is albumPhotoData, which is why dismiss needs this@PopPhotoSelect.
        albumPhotoData.run {
            // A feedSync of 0 offers "set", and any other value offers "cancel". The click handler
            // below sends the opposite value.
            vb.tvCancelAsync.text =
                if (albumPhotoData.feedSync == 0) XQUIUtil.getString(R.string.set_async) else XQUIUtil.getString(
                    R.string.cancel_async
                )
            vb.tvSetPrivate.text =
                if (albumPhotoData.streamSync == 0) XQUIUtil.getString(R.string.set_public) else XQUIUtil.getString(
                    R.string.set_pre
                )
            vb.tvDelete.onClickDelay {
                // Delete sends only the album id; the other fields keep AlbumPhotoPar's defaults.
                mCall?.invoke(DELETE, AlbumPhotoPar().also {
                    it.photoAlbumId = this.photoAlbumId
                })
                this@PopPhotoSelect.dismiss()
            }
            vb.tvSetPrivate.onClickDelay {
                mCall?.invoke(SET_PRIVATE, AlbumPhotoPar().also {
                    it.photoAlbumId = this.photoAlbumId
                    it.userId = UserUtil2.getUserId()
                    it.feedSync = this.feedSync
                    // streamSync 0 becomes 1 and any nonzero value becomes 0. feedSync is passed
                    // through unchanged.
                    it.streamSync = if (this.streamSync == 0) 1 else 0
                })
                this@PopPhotoSelect.dismiss()
            }
            vb.tvCancelAsync.onClickDelay {
                mCall?.invoke(CANCEL_ASYNC, AlbumPhotoPar().also {
                    it.photoAlbumId = this.photoAlbumId
                    it.streamSync = this.streamSync
                    it.userId = UserUtil2.getUserId()
                    // Mirrors SET_PRIVATE: feedSync is flipped and streamSync is kept.
                    it.feedSync = if (this.feedSync == 0) 1 else 0
                })
                this@PopPhotoSelect.dismiss()
            }
        }
    }

    companion object {
        /**
         * These codes are the first argument to mCall. DELETE here is 1, unlike
         * CommentEventDialog.DELETE, which is 2.
         */
        const val DELETE = 1
        const val SET_PRIVATE = 2
        const val CANCEL_ASYNC = 3
    }
}
