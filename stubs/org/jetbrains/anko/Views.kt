// Stands in for Anko Commons (org.jetbrains.anko:anko-commons 0.10.8): the View colour-resource extension the app calls.
package org.jetbrains.anko

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sets the background to the colour resource [colorId]. */
fun View.setBackgroundColorResource(@ColorRes colorId: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorId))
}
