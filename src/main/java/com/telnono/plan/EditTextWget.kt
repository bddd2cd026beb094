/*
 * Subclasses EditText with only the context-and-attributes constructor used by XML inflation.
 */
package com.telnono.plan

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class EditTextWget : EditText {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
}
