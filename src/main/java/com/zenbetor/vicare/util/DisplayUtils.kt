package com.zenbetor.vicare.util

import android.content.Context
import android.util.TypedValue

/**
 * Display unit helpers for views that size themselves in code.
 */
object DisplayUtils {

    /**
     * Converts [dp] density-independent pixels to pixels with the display metrics of [context]
     * (CurrentTemperatureBubble's margin). The result is not rounded.
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
