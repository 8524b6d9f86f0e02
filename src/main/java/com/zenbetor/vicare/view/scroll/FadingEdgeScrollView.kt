/*
 * Lets each fading edge of a ScrollView be turned off on its own. The two public flags are read
 * from XML once in init, or set later, and the strength overrides consult them.
 */
package com.zenbetor.vicare.view.scroll

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import com.zenbetor.vicare.R

class FadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {
    var topFadingEdge = true
    var bottomFadingEdge = true

    init {
        getContext().obtainStyledAttributes(attrs, R.styleable.FadingEdgeScrollView).run {
            try {
                // Indices are positions in the FadingEdgeScrollView styleable: index 1 feeds the
                // top flag and index 0 the bottom flag, and both are true when unset.
                topFadingEdge = getBoolean(1, true)
                bottomFadingEdge = getBoolean(0, true)
            } finally {
                recycle()
            }
        }
    }

    override fun getTopFadingEdgeStrength(): Float {
        return if (topFadingEdge) super.getTopFadingEdgeStrength() else 0F
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return if (bottomFadingEdge) super.getBottomFadingEdgeStrength() else 0F
    }
}
