/*
 * Shows a manual-program summary row. show joins the title, the value and an optional end mode
 * (lower-cased and wrapped in brackets) into one line, then toggles the call-to-action button.
 * Finally it recomputes the spacer, which appears only when both the shortcut area and the
 * duration area are visible. updateSeparator reads the binding field assigned in onFinishInflate.
 */
package com.zenbetor.vicare.screen.details.common.summary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import unnamed.DetailsSummaryManualViewBinding
import java.util.Locale

class DetailsSummaryManualView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: DetailsSummaryManualViewBinding

    fun show(
        binding: DetailsSummaryManualViewBinding,
        title: String?,
        value: String?,
        showIcon: Boolean,
        manualEndAtModeText: String?
    ) {
        binding.root.visibility = VISIBLE
        val t = title ?: ""
        val v = value ?: ""
        val endMode = manualEndAtModeText?.lowercase(Locale.ROOT)?.let { "($it)" }
        // Example: title "Heat", value null and end mode "Until Noon" format to "Heat  (until
        // noon)". trim only strips the ends, so an empty middle part leaves a double space inside
        // the text.
        binding.textManualProgram.text = "%s %s %s".format(t, v, endMode ?: "").trim()
        binding.buttonCta.visibility = if (showIcon) VISIBLE else GONE
        updateSeparator()
    }

    fun updateSeparator() {
        binding.innerSpace.visibility =
            if (binding.viewShortcutMode.isVisible && binding.layoutManualDuration.isVisible) {
                View.VISIBLE
            } else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DetailsSummaryManualViewBinding.bind(this)
    }
}
