/*
 * Shrinks the text size so that the widest whitespace-separated word fits on one line inside the
 * view width. Each setText call measures every word starting from the size read at construction
 * and applies the smallest fitting size before passing the text to the superclass. Measuring needs
 * a nonzero width, so the constructor applies the current text again once the view has been laid
 * out.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class AutoSizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val originalTextSize = textSize

    companion object {
        val whitespaceRegex = "(\\s|\\n)+".toRegex()
    }

    init {
        // If layout is already done, the text is fitted now; otherwise it is fitted on the first
        // layout change.
        if (isLaidOut && !isLayoutRequested) {
            if (width != 0) {
                // Assigning the text to itself runs the fitting in setText again.
                text = text
            }
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the fitting runs only on the first layout change.
                    v.removeOnLayoutChangeListener(this)
                    if (v.width != 0) {
                        text = text
                    }
                }
            })
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null or blank text, or a zero width, skips fitting and keeps the current paint size.
        if (text != null && !text.isBlank() && width != 0) {
            // has non-blank text
            // split on any whitespace
            val splits = text.split(whitespaceRegex)
            paint.textSize = splits.map {
                // Each word is measured on a copy of the paint reset to the original size, so
                // shrinking from earlier calls never builds up.
                computeFittedTextSize(TextPaint(paint).also { p -> p.textSize = originalTextSize },
                    it)
            }.min()
        }
        super.setText(text, type)
    }

    private fun computeFittedTextSize(paint: TextPaint, text: String): Float {
        val boundaries = Rect()
        paint.getTextBounds(text, 0, text.length, boundaries)

        // Paint ignores sizes below 0, so shrinking stops once the size is 2px or less.
        if (paint.textSize <= 2) return paint.textSize
        // Shrink by 2px until the text fits into the view width minus 4px
        if (boundaries.width() > width - 4) {
            paint.textSize -= 2
            return computeFittedTextSize(paint, text)
        } else return paint.textSize
    }

}
