/*
 * A parcelable language choice whose defaults are LanguageHelper name 0 with zh and CN.
 */
package com.uni.top.common.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageBean(
    var name: String = LanguageHelper.getLanguageName(
        0
    ),
    var language: String = "zh",
    var country: String = "CN",
) : Parcelable
