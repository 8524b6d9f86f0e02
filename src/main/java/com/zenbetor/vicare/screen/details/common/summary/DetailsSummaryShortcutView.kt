/*
 * Shows a shortcut block and an active-shortcut-mode block, with a spacer between them. bind
 * paints the row background and tints the shortcut text, sub-text, icon and cancel button with one
 * resolved colour. Each shortcut part is shown only when its data is present. bind then either
 * hides the active block for ShortcutModeData.DEFAULT or fills it using its own colour. A null
 * colour id falls back to the theme attribute colorOnBackground. updateSeparator shows the spacer
 * only when both blocks are visible.
 */
package com.zenbetor.vicare.screen.details.common.summary

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.zenbetor.vicare.R
import unnamed.DetailsSummaryShortcutBinding
import unnamed.ShortcutModeData
import unnamed.ShortcutRowData

class DetailsSummaryShortcutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: DetailsSummaryShortcutBinding

    /**
     * A non-null id is looked up directly. For null, colorOnBackground is resolved through the
     * current theme with reference resolution enabled, and the data field of the result is
     * returned as the colour.
     */
    private fun getColor(@ColorRes colorId: Int?): Int {
        return if (colorId != null) {
            context.getColor(colorId)
        } else {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorOnBackground, typedValue, true)
            typedValue.data
        }
    }

    fun bind(
        @ColorRes backgroundColorId: Int,
        shortcutItem: ShortcutRowData,
        shortcutMode: ShortcutModeData,
        shortcutClickListener: View.OnClickListener?
    ) {
        setBackgroundColor(context.getColor(backgroundColorId))

        val viewShortcutMode = binding.viewShortcutMode
        val viewActiveShortcutMode = binding.viewActiveShortcutMode

        binding.root.visibility = View.VISIBLE

        // shortcut
        val color = getColor(shortcutItem.textColorId)
        val text = shortcutItem.text
        val icon = shortcutItem.iconId
        val tint = ColorStateList.valueOf(color)

        val shortcutText = binding.textShortcutMode
        val imageShortcutMode = binding.imageShortcutMode
        shortcutText.setTextColor(tint)
        binding.textModeType.setTextColor(tint)
        // The stroke is tinted only when the view is a MaterialButton; otherwise only its text
        // colour changes.
        binding.buttonCancelScene.run {
            this.setTextColor(tint)
            if (this is MaterialButton) {
                strokeColor = tint
            }
        }
        imageShortcutMode.imageTintList = tint

        // The shortcut block stays visible if either the icon or the text is present. A missing
        // icon becomes INVISIBLE rather than GONE, so it still takes up its space.
        viewShortcutMode.visibility =
            if (icon != null || text != null) View.VISIBLE else View.GONE
        if (icon != null) {
            imageShortcutMode.visibility = View.VISIBLE
            imageShortcutMode.setImageResource(icon)
        } else {
            imageShortcutMode.visibility = View.INVISIBLE
        }
        if (text != null) {
            shortcutText.visibility = View.VISIBLE
            shortcutText.text = text
        } else {
            shortcutText.visibility = View.GONE
        }

        // The visibility flag of the row data, not of any view, decides whether the cancel button
        // appears.
        binding.buttonCancelScene.visibility = if (shortcutItem.isVisible) VISIBLE else GONE

        val subText = shortcutItem.subText
        if (subText != null) {
            val modeText = binding.textModeType
            modeText.text = subText
            modeText.visibility = View.VISIBLE
        } else {
            binding.textModeType.visibility = View.GONE
        }

        // Runs here and again on each exit path, so the spacer ends up reflecting the final state
        // of both blocks.
        updateSeparator()

        // active mode
        if (shortcutMode == ShortcutModeData.DEFAULT) {
            viewActiveShortcutMode.visibility = View.GONE
            updateSeparator()
            return
        }

        val modeIconId = shortcutMode.modeIconId
        val modeValue = shortcutMode.mode
        val activeTill = shortcutMode.activeTill
        val endIconId = shortcutMode.endIconId
        val statusText = shortcutMode.status
        val setPoint = shortcutMode.setpointValue

        val activeColor = getColor(shortcutMode.textColorId)

        val activeTint = ColorStateList.valueOf(activeColor)
        val mode = binding.textActiveShortcutMode
        val ivEndMode = binding.activeShortcutEndIcon
        val ivStatus = binding.textActiveShortcutModeStatus
        val imageActiveMode = binding.imageActiveShortcutMode
        val setPointText = binding.textSetpointValue
        mode.setTextColor(activeTint)
        setPointText.setTextColor(activeTint)
        imageActiveMode.imageTintList = activeTint

        // The active block is visible only if an icon, a mode or an active-till value is present.
        // A setpoint, end icon or status on its own does not make it visible.
        viewActiveShortcutMode.visibility =
            if (modeIconId != null || modeValue != null || activeTill != null) View.VISIBLE else View.GONE

        // Set before the null checks below, so the whole block responds to clicks whenever it is
        // visible.
        viewActiveShortcutMode.setOnClickListener(shortcutClickListener)

        if (modeIconId != null) {
            imageActiveMode.visibility = View.VISIBLE
            imageActiveMode.setImageResource(modeIconId)
        } else {
            imageActiveMode.visibility = View.GONE
        }

        if (modeValue == null && activeTill == null) {
            mode.visibility = View.GONE
        } else {
            mode.visibility = View.VISIBLE
            // Example: mode "Eco" with activeTill "until 18:00" gives "Eco until 18:00". If only
            // activeTill is present, just that text is shown, with no leading space.
            mode.text = listOfNotNull(modeValue, activeTill).joinToString(" ")
        }

        if (setPoint != null) {
            setPointText.text = setPoint
            setPointText.visibility = View.VISIBLE
        } else {
            setPointText.visibility = View.GONE
        }

        if (endIconId != null) {
            ivEndMode.visibility = View.VISIBLE
            ivEndMode.setImageResource(endIconId)
        } else {
            ivEndMode.visibility = View.GONE
        }

        // The status text takes the active tint, but the end icon above gets no tint here.
        if (statusText != null) {
            ivStatus.visibility = View.VISIBLE
            ivStatus.text = statusText
            ivStatus.setTextColor(activeTint)
        } else {
            ivStatus.visibility = View.GONE
        }

        updateSeparator()
    }

    fun updateSeparator() {
        binding.innerSpace.visibility =
            if (binding.viewShortcutMode.isVisible && binding.viewActiveShortcutMode.isVisible) {
                View.VISIBLE
            } else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DetailsSummaryShortcutBinding.bind(this)
    }
}
