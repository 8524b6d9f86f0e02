/*
 * Wraps the long-text-with-illustration layout in a `FrameLayout`. It inflates that layout once
 * during construction and exposes its view binding, so callers can fill in the content.
 */
package com.zenbetor.vicare.view.savings.recommendations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zenbetor.vicare.R

import unnamed.ViewLongTextWithIllustrationBinding

class RecommendationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    val binding: ViewLongTextWithIllustrationBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The view is inflated without attaching, then added by hand and passed to `bind`, which
        // ties the binding to exactly this child.
        val view = inflater.inflate(R.layout.view_long_text_with_illustration, this, false)
        addView(view)
        binding = ViewLongTextWithIllustrationBinding.bind(view)
    }

    companion object {
        private val DEFAULT_VALUE = 0
    }
}
