/*
 * Wraps a horizontal RecyclerView in a FrameLayout with a transparent overlay View added after it,
 * so the overlay sits on top. Setting isIntercept to true shows the overlay, whose empty click
 * listener makes it clickable and takes the taps before the list; false hides it again.
 */
package com.telnono.action.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnono.action.R

class PowerTestRecycleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val view: View
    /**
     * Visibility is written only when it differs from the wanted state.
     */
    var isIntercept = false
        set(value) {
            field = value
            if (field) {
                if (view.visibility == View.GONE) {
                    view.visibility = View.VISIBLE
                }
            } else {
                if (view.visibility == View.VISIBLE) {
                    view.visibility = View.GONE
                }
            }
        }
    val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    init {
        addView(recyclerView)

        view = View(context).apply {
            setBackgroundResource(R.color.transparent)
            visibility = View.GONE
            setOnClickListener {

            }
        }
        addView(view)
    }
}
