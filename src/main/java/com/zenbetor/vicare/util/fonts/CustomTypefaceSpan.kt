/*
 * Replaces a span's typeface with one that FontLoader loads for the named family. Drawing and
 * measuring use the same step, so measured widths match the drawn text.
 */
package com.zenbetor.vicare.util.fonts

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import unnamed.FontLoader

class CustomTypefaceSpan(@JvmField val context: Context?, typeface: String?) : TypefaceSpan(typeface) {

    override fun updateDrawState(ds: TextPaint) {
        // checkNotNull throws if the span was built with a null family name, both here and in
        // updateMeasureState.
        applyTypeface(ds, checkNotNull(family))
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, checkNotNull(family))
    }

    fun applyTypeface(paint: TextPaint, typeface: String) {
        val oldTypeface = paint.typeface
        val oldStyle = oldTypeface?.style ?: 0

        val newTypeface = FontLoader.loadTypeface(oldStyle, context, typeface)
        // Styles requested but not provided by the loaded typeface are emulated
        val fake = oldStyle and newTypeface.style.inv()
        if ((fake and Typeface.BOLD) != 0) {
            paint.isFakeBoldText = true
        }

        if ((fake and Typeface.ITALIC) != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = newTypeface
    }
}
