package com.xq.phone.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.xq.phone.main.databinding.MainViewTabItemBinding

/**
 * The main screen's bottom tab bar: one item per page of the pager it is set up with. Tapping an
 * item shows its page; the item of the shown page takes its selected colour and icon.
 */
class BottomTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * One tab: its title, the title colours and the icons when not selected and when selected.
     */
    class TabItemView(
        context: Context,
        val title: String,
        @ColorRes private val colorDef: Int,
        @ColorRes private val colorSelected: Int,
        @DrawableRes private val iconDef: Int,
        @DrawableRes private val iconSelected: Int
    ) {
        val binding: MainViewTabItemBinding = MainViewTabItemBinding.inflate(LayoutInflater.from(context))

        init {
            binding.tvTitle.text = title
            binding.viewTabView.gravity = Gravity.CENTER
            setSelected(false)
        }

        fun setSelected(selected: Boolean) {
            val context = binding.root.context
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, if (selected) colorSelected else colorDef))
            binding.ivIcon.setImageResource(if (selected) iconSelected else iconDef)
        }
    }

    private var viewPager: ViewPager? = null
    private val tabItemViews = ArrayList<TabItemView>()

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            updateSelected(position)
        }
    }

    init {
        orientation = HORIZONTAL
    }

    fun setUpWithViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageChangeListener)
        updateSelected(viewPager.currentItem)
    }

    /**
     * Lays out the items in order, each taking an equal share of the width. A centre view, when
     * given, goes between the two halves.
     */
    fun setTabItemViews(tabItemViews: List<TabItemView>, centerView: View?) {
        removeAllViews()
        this.tabItemViews.clear()
        this.tabItemViews.addAll(tabItemViews)
        tabItemViews.forEachIndexed { index, item ->
            if (centerView != null && index == tabItemViews.size / 2) {
                addView(centerView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
            (item.binding.root.parent as? LinearLayout)?.removeView(item.binding.root)
            addView(item.binding.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            item.binding.root.setOnClickListener {
                viewPager?.currentItem = index
                updateSelected(index)
            }
        }
        updateSelected(viewPager?.currentItem ?: 0)
    }

    private fun updateSelected(position: Int) {
        tabItemViews.forEachIndexed { index, item -> item.setSelected(index == position) }
    }
}
