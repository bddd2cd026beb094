/*
 * Shows a swipeable full-screen preview of album photos passed in as a JSON list, starting at an
 * index from the intent, and lets the photo's owner delete it or change its sync status from a
 * toolbar button. The list is parsed lazily and handed to an inner PagerAdapter that inflates and
 * caches one page view per position, while mPosition tracks the page in view. Each page change
 * refreshes the toolbar title, the release-time label and the button's visibility. Delete and
 * status requests go to DynViewModel, and its LiveData results come back through observers that
 * edit albumList in place and make the pager rebuild its pages.
 */
package com.telnono.dyn

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.photoview.PhotoView
import com.telnono.dyn.pop.PopPhotoSelect
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.R
import com.telnono.my.databinding.MyActivityPreviewPhotoBinding
import com.uni.top.common.bean.AlbumPhotoData
import com.uni.top.common.bean.AlbumPhotoPar
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import kotlin.math.ceil

class PreviewPhotoActivity : BaseMVVMTitleBindingActivity<DynViewModel, MyActivityPreviewPhotoBinding>(MyActivityPreviewPhotoBinding::inflate) {

    companion object {
        /**
         * While the page cache holds more than this many views, destroyed pages are also dropped
         * from it; below that, their views are kept for reuse.
         */
        private const val MAX_CACHE_SIZE = 20
    }

    private var mAdapter: SimpleFragmentAdapter? = null
    /**
     * Index into albumList of the page in view; it is read by the menu popup, setSelectPosition
     * and the loading indicator.
     */
    internal var mPosition = 0
    /**
     * Parsed on first access from the JSON extra; it is mutable because deletes and status updates
     * change it in place.
     */
    private val albumList: MutableList<AlbumPhotoData> by lazy {
        GsonUtils.fromJson(
            intent.getStringExtra("key_album_data"),
            object : TypeToken<MutableList<AlbumPhotoData>>() {}.type
        )
    }
    /**
     * Stays null until the toolbar menu is ready, so every use goes through safe calls.
     */
    private var rightImageView: ImageView? = null

    /**
     * A reported delete removes the matching page, and a reported status change updates the
     * matching entries.
     */
    override fun initViewModelBindUi() {
        viewModel.deleteAlbum.observe(this){
            setDeleteAlbum(it)
        }
        viewModel.syncAndStreamData.observe(this){
            setAsyncAndStreamStatus(it)
        }
    }

    override fun initView() {
        // The starting index is read before the adapter is attached, so currentItem can be set
        // right after.
        mPosition = intent.getIntExtra("index", 0)
        toolbarHelper.setOnMenuInitialListener { addRightButton(it) }
        mAdapter = SimpleFragmentAdapter()
        viewBinding.previewPager.apply {
            adapter = mAdapter
            currentItem = mPosition
        }

        viewBinding.previewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only page selection matters here; both scroll callbacks are left empty.
            override fun onPageSelected(position: Int) {
                mPosition = position
                setSelectPosition()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun addRightButton(menu: Menu) {
        // The first menu item's action view is reused as an icon button with extra right padding.
        rightImageView = menu.findItem(R.id.xq_ui_menu_1).actionView as? ImageView
        rightImageView?.setPadding(XQUIUtil.dip2px(10f),XQUIUtil.dip2px(10f),XQUIUtil.dip2px(16f),XQUIUtil.dip2px(10f))
        rightImageView?.setImageResource(R.drawable.ic_my_d_more)
        rightImageView?.onClickDelay {
            PopPhotoSelect(mContext, it).apply {
                // Type 1 deletes the photo by album id; types 2 and 3 pass false and true to
                // setAlbumStatus for the same photo; any other type does nothing.
                mCall = { type, data ->
                    when(type){
                        1->{
                            viewModel.setDeleteAlbum(data.photoAlbumId)
                        }
                        2->{
                            viewModel.setAlbumStatus(false, data)
                        }
                        3->{
                            viewModel.setAlbumStatus(true, data)
                        }
                        else ->{}
                    }
                }
            }.setStatus(albumList[mPosition])
        }
        // Posted so the first refresh runs once the button exists; the page listener is added
        // after the initial page is set, so it does not fire for it.
        rightImageView?.post {
            setSelectPosition()
        }
    }

    private fun setSelectPosition(){
        // Assumes mPosition lies inside albumList; an index past the end throws.
        val albumPhotoData = albumList[mPosition]
        // The more button appears only when the photo belongs to the signed-in user.
        if (albumPhotoData.userId == UserUtil2.getUserId()){
            rightImageView?.visibility = View.VISIBLE
        }else{
            rightImageView?.visibility = View.GONE
        }
        // Without a nickname the title falls back to the photo's date and the release-time label
        // hides; otherwise the title is the nickname and the label shows streamSyncDate.
        if (albumPhotoData.nickname.isNullOrEmpty()){
            toolbarHelper.setTitleText(TimeUtils.millis2String(albumPhotoData.dateTag, XQUIUtil.getString(R.string.yyyy_MM_dd)))
            viewBinding.btTime.visibility = View.GONE
        }else{
            toolbarHelper.setTitleText(albumPhotoData.nickname ?: "")
            viewBinding.btTime.visibility = View.VISIBLE
            val string = XQUIUtil.getString(R.string.format_time_flag5)
            viewBinding.btTime.text = String.format(XQUIUtil.getString(R.string.release2),
                TimeUtils.millis2String(
                    albumPhotoData.streamSyncDate,
                    string
                )
            )
        }
    }

    private fun setDeleteAlbum(mPhotoAlbumId:Int){
        // Stops at the first match; without a match it ends on the last index
        var i = -1
        for (albumPhotoData in albumList) {
            i++
            if (albumPhotoData.photoAlbumId == mPhotoAlbumId){
                break
            }
        }
        // Covers both outcomes of the loop: an empty list leaves i at -1, and a pass with no match
        // leaves an index whose id differs.
        if (i < 0 || albumList[i].photoAlbumId != mPhotoAlbumId) {
            return
        }
        albumList.removeAt(i)

        mAdapter?.removeCacheView(i)
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page, not just the
        // one removed.
        mAdapter?.notifyDataSetChanged()
        // Closing on an empty list keeps the pager off an empty albumList; otherwise it steps back
        // one page, so deleting index 3 shows index 2, while deleting index 0 leaves the pager on
        // the page that moved into slot 0.
        if (albumList.size == 0){
            finish()
        }else if (i > 0){
            viewBinding.previewPager.currentItem = i - 1
        }
    }

    /**
     * Copies both sync flags onto every entry with the same album id, then rebuilds the pages.
     */
    private fun setAsyncAndStreamStatus(mData: AlbumPhotoPar){
        var index = 0
        albumList.forEach {
            if (it.photoAlbumId == mData.photoAlbumId){
                it.streamSync = mData.streamSync
                it.feedSync = mData.feedSync
                albumList[index] = it
            }
            index += 1
        }
        mAdapter?.notifyDataSetChanged()
    }

    inner class SimpleFragmentAdapter : PagerAdapter() {

        /**
         * Page views keyed by position, so a revisited page skips inflation.
         */
        private val mCacheView = SparseArray<View>()


        fun clear() {
            mCacheView.clear()
        }

        fun removeCacheView(position: Int) {
            if(position < mCacheView.size()) {
                mCacheView.removeAt(position)
            }
        }

        override fun getCount(): Int {
            return albumList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
            // The view is always detached from the pager, but its cache entry is dropped only
            // while the cache holds more than MAX_CACHE_SIZE views.
            mCacheView.takeIf { it.size() > MAX_CACHE_SIZE }?.remove(position)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Makes the pager re-instantiate every page after notifyDataSetChanged, which deletes
            // and status updates rely on.
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A cached view skips inflation, but its image is still requested again below on every
            // instantiation.
            var contentView = mCacheView.get(position)
            if (null == contentView) {
                contentView = LayoutInflater.from(container.context)
                    .inflate(R.layout.picture_image_preview, container, false)

                mCacheView.put(position, contentView)
            }

            val imageView = contentView.findViewById<PhotoView>(R.id.preview_image)!!
            val media = albumList[position]

            val minVal  = media.width.coerceAtMost(media.height)
            val maxVal = media.height.coerceAtLeast(media.width)
            // The image view is resized only when both dimensions are positive; otherwise its
            // layout params stay as inflated.
            if (minVal > 0 && maxVal > 0) {
                val maxHeight = ceil((maxVal.toFloat() * minVal.toFloat() / minVal.toFloat()).toDouble()).toInt()
                val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = ScreenUtils.getScreenWidth()
                this@PreviewPhotoActivity.run {
                    layoutParams.height = if (maxHeight < ScreenUtils.getScreenHeight()){
                        ScreenUtils.getScreenHeight() + maxHeight
                    }else maxHeight
                }
                layoutParams.gravity = Gravity.CENTER
            }
            imageView.visibility = View.VISIBLE

            // The drawable is applied by hand in a custom target, which also drives the loading
            // indicator shared by all pages.
            Glide.with(contentView.context).load(media.photoUrl ?: "").into(object :
                CustomTarget<Drawable>(){
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    // Only show the loading indicator for the page currently displayed
                    albumList.getOrNull(mPosition)?.photoUrl?.let {
                        if (it == media.photoUrl){
                            viewBinding.loading.visibility = View.VISIBLE
                        }
                    }
                }

                // Any failure hides the shared indicator, even one from a page that is not in
                // view.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    viewBinding.loading.visibility = View.GONE
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    viewBinding.loading.visibility = View.GONE
                    imageView.setImageDrawable(resource)
                }

            })
            // The page view itself is returned as the key object that isViewFromObject compares
            // against.
            container.addView(contentView, 0)
            return contentView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * Returns 0; the visible title is set per page by setSelectPosition instead.
     */
    override fun getTitleText(): Int {
        return 0
    }

    override fun finish() {
        super.finish()
        // The page cache is emptied whenever the activity finishes, including after the last photo
        // is deleted.
        mAdapter?.clear()
    }

    override fun initData() {

    }
}
