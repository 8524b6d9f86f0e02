package com.zenbetor.vicare.util.extension

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import unnamed.colorOf

/**
 * The colour that the theme attribute resolves to.
 */
@ColorInt
fun Context.resolveColorAttr(@AttrRes attr: Int): Int = colorOf(attr)
