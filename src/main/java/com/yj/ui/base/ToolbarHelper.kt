/*
 * Builds the top bar for an activity or fragment. It inflates one of two binding layouts, picks up
 * the toolbar, title view and content frame, and loads the navigation icon from the theme. The
 * right-side button, custom view and menu-listener setters only store values. The host must
 * forward onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected, which inflate the
 * menu resource, fill its items and route clicks. Call initChildCreate first: toolbar and appTitle
 * stay null and viewContent stays unset until then.
 */
package com.yj.ui.base

import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.yj.ui.R
import com.yj.ui.databinding.ActivityTopBar2Binding
import com.yj.ui.databinding.ActivityTopBarBinding
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class ToolbarHelper {
    /**
     * Reading this before initChildCreate throws UninitializedPropertyAccessException, because it
     * is a lateinit property.
     */
    lateinit var viewContent: FrameLayout
    var toolbar: Toolbar? = null
    var appTitle: TextView? = null
    private var mOnLeftClickCall: (() -> Unit)? = null
    private var mOnRightClickCall: (() -> Unit)? = null
    private var rightTitle: String? = null
    private var rightView: View? = null
    private var rightIconResId: Int = 0
    private var rightIconResId2: Int = 0
    /**
     * Pixel padding applied to both horizontal sides of the second icon. It stays 0 unless the
     * three-argument setTopRightButton2 is used.
     */
    private var xOffset: Int = 0
    /**
     * 0 means the right text title is shown uncolored. Any other value is resolved through
     * XQUIUtil.getColor.
     */
    private var textColor: Int = 0
    private var mOnRightImageClickCall1: ((View) -> Unit)? = null
    private var mOnRightImageClickCall2: ((View) -> Unit)? = null
    private var mOnMenuInitialListener: ((menu: Menu) -> Unit)? = null
    private var mBinding1: ActivityTopBarBinding? = null
    private var mBinding2: ActivityTopBar2Binding? = null

    /**
     * 初始化toolbar
     */
    fun initChildCreate(fragmentActivity: FragmentActivity, titleIds: Int, loadTypeFrameLayout: Boolean) {
        // false selects ActivityTopBarBinding and true selects ActivityTopBar2Binding. Only the
        // first has the stub used by setToolbarView.
        if (!loadTypeFrameLayout) {
            mBinding1 = ActivityTopBarBinding.inflate(fragmentActivity.layoutInflater)
            fragmentActivity.setContentView(mBinding1!!.root)
            getChildViewId(mBinding1!!, titleIds)
        } else {
            mBinding2 = ActivityTopBar2Binding.inflate(fragmentActivity.layoutInflater)
            fragmentActivity.setContentView(mBinding2!!.root)
            getChildViewId2(mBinding2!!, titleIds)
        }
        // The cast throws if the activity is not an AppCompatActivity.
        initTitleStyleActivity(fragmentActivity as AppCompatActivity)
    }

    /**
     * Unlike the activity overload, this one returns the root for the fragment to use as its view.
     * It still needs fragment.activity to be a non-null AppCompatActivity, so call it only while
     * the fragment is attached.
     */
    fun initChildCreate(fragment: Fragment, titleIds: Int, loadTypeFrameLayout: Boolean): ViewGroup {
        val rootView: ViewGroup
        if (!loadTypeFrameLayout) {
            mBinding1 = ActivityTopBarBinding.inflate(fragment.layoutInflater)
            rootView = mBinding1!!.root
            getChildViewId(mBinding1!!, titleIds)
        } else {
            mBinding2 = ActivityTopBar2Binding.inflate(fragment.layoutInflater)
            rootView = mBinding2!!.root
            getChildViewId2(mBinding2!!, titleIds)
        }
        initTitleStyleActivity(fragment.activity as AppCompatActivity)
        return rootView
    }

    private fun getChildViewId(mBinding: ActivityTopBarBinding, titleIds: Int) {
        toolbar = mBinding.toolbar
        viewContent = mBinding.viewContent
        appTitle = mBinding.appTitle
        appTitle?.typeface = Typeface.DEFAULT_BOLD
        setTitleText(titleIds)
    }

    private fun getChildViewId2(mBinding2: ActivityTopBar2Binding, titleIds: Int) {
        toolbar = mBinding2.toolbar
        viewContent = mBinding2.viewContent
        appTitle = mBinding2.appTitle
        appTitle?.typeface = Typeface.DEFAULT_BOLD
        setTitleText(titleIds)
    }

    /**
     * 初始化toolbar
     */
    fun initTitleStyleFragment(fragment: Fragment, showLeftButton: Boolean = false) {
        if (showLeftButton) {
            // mOnLeftClickCall is read at click time, so setTopLeftButton may be called after
            // this. With no callback, the host activity is finished.
            toolbar?.setNavigationOnClickListener {
                if (mOnLeftClickCall != null) {
                    mOnLeftClickCall?.invoke()
                } else {
                    fragment.activity?.finish()
                }
            }
            // Returning false leaves long clicks unconsumed.
            toolbar?.setOnLongClickListener { false }
        }

        // This reapplies the theme icon, replacing any icon set earlier through
        // setReplaceTopLeftButton.
        initThemAttributes(fragment.activity as AppCompatActivity)
    }

    /**
     * 初始化toolbar
     */
    private fun initTitleStyleActivity(fragmentActivity: AppCompatActivity) {
        initThemAttributes(fragmentActivity)
        // Making the toolbar the support action bar sends its menu callbacks and the home item to
        // the activity. Hiding the built-in title leaves appTitle as the only title shown.
        fragmentActivity.setSupportActionBar(toolbar)
        fragmentActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    //ViewStub延迟加载,节约资源
    fun setToolbarView(view: View, params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)) {
        // The custom view replaces the title. Only the mBinding1 layout gets the view. Call this
        // at most once, because a ViewStub can be inflated only once.
        appTitle?.visibility = View.GONE
        mBinding1?.appViewStub?.inflate()
            ?.findViewById<FrameLayout>(R.id.stub_fl)
            ?.addView(view, params)

    }

    private fun initThemAttributes(fragmentActivity: AppCompatActivity) {
        val outValue = TypedValue()
        val attrs = intArrayOf(R.attr.xq_base_ui_left_top_icon)
        val ta: TypedArray

        // The theme attribute is resolved to a resource id, and the same attribute is then read
        // from that style.
        fragmentActivity.theme.resolveAttribute(attrs[0], outValue, true)

        ta = fragmentActivity.obtainStyledAttributes(outValue.resourceId, attrs)
        val navigationDrawable = ta.getDrawable(0)

        // The TypedArray is recycled after the drawable is read. A null drawable clears the
        // navigation icon.
        ta.recycle()

        setReplaceTopLeftButton(navigationDrawable)
    }

    fun getToolbarHeight(call: ((Int) -> Unit)) {
        toolbar.let { toolbar ->
            if (toolbar != null) {
                // post delays the read until the toolbar has been laid out, so the height is
                // measured. A null toolbar reports 0 at once.
                toolbar.post {
                    call.invoke(toolbar.height)
                }
            } else {
                call.invoke(0)
            }
        }
    }

    private fun setTitleText(titleIds: Int) {
        //是否显示头部
        if (titleIds == 0) {
            appTitle?.visibility = View.GONE
        } else {
            appTitle?.text = XQUIUtil.getString(titleIds)
        }
    }

    private fun setTitleText() {
        var titleIds = getTitleText()
        if (titleIds == 0) {
            appTitle?.visibility = View.GONE
        } else {
            appTitle?.text = XQUIUtil.getString(titleIds)
        }
    }

    fun setTitleText(title: String) {
        appTitle?.text = title
        // This makes the title visible again, undoing a hide from titleIds 0 or from
        // setToolbarView.
        appTitle?.visibility = View.VISIBLE
    }

    fun setTitleSize(size: Float) {
        // Throws NullPointerException if called before initChildCreate.
        appTitle!!.textSize = size
    }

    fun getTitleText(): Int {
        return 0
    }

    fun setReplaceTopLeftButton(iconResId: Int) {
        // 0 is ignored and keeps the current icon, whereas a null Drawable in the other overload
        // clears it.
        if (iconResId != 0) {
            toolbar?.setNavigationIcon(iconResId)
        }
    }

    fun setReplaceTopLeftButton(drawable: Drawable?) {
        toolbar?.navigationIcon = drawable
    }

    fun setTopLeftButton(onLeftClickCall: (() -> Unit)?) {
        mOnLeftClickCall = onLeftClickCall
    }

    /**
     * The view is only stored. It is attached to the menu's action frame on the next
     * onPrepareOptionsMenu.
     */
    fun setTopRightButton(view: View) {
        this.rightView = view
    }

    fun setTopRightButton(rightTitle: String, onClickListener: (() -> Unit)?) {
        mOnRightClickCall = onClickListener
        this.rightTitle = rightTitle
    }

    fun setTopRightButton(rightTitle: String, textColor: Int, onClickListener: (() -> Unit)?) {
        mOnRightClickCall = onClickListener
        this.rightTitle = rightTitle
        this.textColor = textColor
    }

    fun setTopRightButton(
        rightTitle: String,
    ) {
        this.rightTitle = rightTitle
    }

    fun setTopRightButton(rightIconResId: Int, onClickListener: ((View) -> Unit)?) {
        this.rightIconResId = rightIconResId
        mOnRightImageClickCall1 = onClickListener
    }

    fun setTopRightButton2(rightIconResId2: Int, onClickListener: ((View) -> Unit)?) {
        this.rightIconResId2 = rightIconResId2
        mOnRightImageClickCall2 = onClickListener
    }

    fun setTopRightButton2(rightIconResId2: Int, xOffset: Int, onClickListener: ((View) -> Unit)?) {
        this.rightIconResId2 = rightIconResId2
        this.xOffset = xOffset
        mOnRightImageClickCall2 = onClickListener
    }

    fun setOnMenuInitialListener(mOnMenuInitialListener: ((menu: Menu) -> Unit)?) {
        this.mOnMenuInitialListener = mOnMenuInitialListener
    }

    fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater): Boolean {
        // The menu is inflated only when at least one right-side option or the menu listener is
        // set. An empty but non-null rightTitle still counts.
        if (rightIconResId2 != 0 ||
            rightIconResId != 0 ||
            rightTitle != null ||
            null != rightView ||
            mOnMenuInitialListener != null)
            menuInflater.inflate(R.menu.menu_activity_base_top_bar, menu)
        return false
    }

    /**
     * Items are filled first and the listener runs second, so the listener sees the configured
     * menu and can override it. Both run on every prepare.
     */
    fun onPrepareOptionsMenu(menu: Menu) {
        setMenuButton(menu)
        modifyMenu(menu)
    }

    private fun setMenuButton(menu: Menu) {
        if (rightIconResId2 != 0) {
            // findItem cannot return null here, because the same non-zero check already caused
            // onCreateOptionsMenu to inflate the menu.
            val item0 = menu.findItem(R.id.menu_2)
            (item0.actionView as? ImageView)?.apply {
                setImageResource(rightIconResId2)
                // For example, xOffset 0 gives 0px padding on both sides and 10dp at top and
                // bottom.
                setPadding(xOffset, XQUIUtil.dip2px(10f), xOffset, XQUIUtil.dip2px(10f))
                onClickDelay {
                    mOnRightImageClickCall2?.invoke(it)
                }
            }

        }
        if (rightIconResId != 0) {
            val item0 = menu.findItem(R.id.xq_ui_menu_1)
            (item0.actionView as? ImageView)?.apply {
                setPadding(XQUIUtil.dip2px(10f), XQUIUtil.dip2px(10f), XQUIUtil.dip2px(16f), XQUIUtil.dip2px(10f))
                setImageResource(rightIconResId)
                // Icon clicks go straight to the action view through onClickDelay and never reach
                // onOptionsItemSelected.
                onClickDelay {
                    mOnRightImageClickCall1?.invoke(it)
                }
            }
        }
        if (!TextUtils.isEmpty(rightTitle)) {
            val item0 = menu.findItem(R.id.menu_text)
            item0.isVisible = true
            // With textColor set, the title becomes a span built by XQSpannableStringUtils with
            // that foreground color. Otherwise the plain string is used.
            if (textColor != 0)
                item0.title = XQSpannableStringUtils.getBuilder(rightTitle.toString())
                    ?.setForegroundColor(XQUIUtil.getColor(textColor))?.create()
            else
                item0.title = rightTitle
        }
        if (rightView != null) {
            val span = menu.findItem(R.id.menu_0).actionView
            var rootView: FrameLayout? = null
            if (span is FrameLayout) {
                rootView = span
            }

            // The 10dp side margins apply only when the view has no layout params of its own.
            // Either way it is centered in the frame.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
                if (rightView!!.layoutParams == null) {
                    setMarginStart(XQUIUtil.dip2px(10))
                    setMarginEnd(XQUIUtil.dip2px(10))
                }
            }

            // The view is moved only if it is not already in the action frame, so repeated
            // prepares do not add it twice. If the action view is not a FrameLayout, the view is
            // not placed.
            val currentParent = rightView!!.parent as? ViewGroup
            if (rootView != null && currentParent !== rootView) {
                currentParent?.removeView(rightView)
                rootView.addView(rightView!!, params)
            }
        }

    }

    private fun modifyMenu(menu: Menu) {
        mOnMenuInitialListener?.invoke(menu)
    }

    /**
     * onOptionsMenuSelect menu菜单点击事件
     *
     * @param item MenuItem
     */
    fun onOptionsItemSelected(fragmentActivity: FragmentActivity?, item: MenuItem) {
        // Home follows the same rule as the fragment navigation listener. menu_text fires the
        // right text callback, and other item ids are ignored.
        if (item.itemId == android.R.id.home) {
            if (mOnLeftClickCall != null) {
                mOnLeftClickCall?.invoke()
            } else {
                fragmentActivity?.finish()
            }
        } else if (item.itemId == R.id.menu_text) {
            mOnRightClickCall?.invoke()
        }
    }


}
