/*
 * Declares a chart value formatter that keeps ValueFormatter's default behaviour and never stores
 * digits.
 */
package com.telnono.sport.tran.free

import com.github.mikephil.charting.formatter.ValueFormatter

class TestValueFormatter(digits:Int):ValueFormatter(){


}
