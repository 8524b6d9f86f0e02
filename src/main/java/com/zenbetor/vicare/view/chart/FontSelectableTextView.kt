/*
 * Switches a text view between two text appearances taken from styled attributes whenever its
 * selected state changes, while keeping the text colour it had. The constructor reads both
 * appearance resource IDs once. setSelected then applies one of them and puts the previous colours
 * back.
 */
package com.zenbetor.vicare.view.chart

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import unnamed.ResourceIds

class FontSelectableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attrs, defStyleAttr) {

    @JvmField
    val selectedTextAppearance: Int?
    @JvmField
    val unselectedTextAppearance: Int?

    init {
        // Index 0 is the selected appearance and index 1 the unselected one; a missing attribute
        // yields 0.
        val arr = context.obtainStyledAttributes(attrs, ResourceIds.idSet50, 0, 0)
        selectedTextAppearance = arr.getResourceId(0, 0)
        unselectedTextAppearance = arr.getResourceId(1, 0)
        arr.recycle()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val selectedTa = this.selectedTextAppearance
        if (selectedTa != null) {
            // The colours are captured before setTextAppearance because applying an appearance can
            // replace them; they are restored afterwards.
            val colors: ColorStateList = textColors
            if (selected) {
                setTextAppearance(requireNotNull(selectedTa))
            } else {
                setTextAppearance(requireNotNull(unselectedTextAppearance))
            }
            setTextColor(colors)
        }
    }
}
