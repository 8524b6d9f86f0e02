/*
 * Wraps an inflated layout in a LinearLayout and exposes its view binding, which is assigned in
 * onFinishInflate; reading binding before the layout's children have been inflated throws
 * UninitializedPropertyAccessException.
 */
package com.zenbetor.vicare.screen.details.common.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.DetailsSummaryActivateManualViewBinding

class DetailsSummaryActivateManualView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: DetailsSummaryActivateManualViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DetailsSummaryActivateManualViewBinding.bind(this)
    }
}
