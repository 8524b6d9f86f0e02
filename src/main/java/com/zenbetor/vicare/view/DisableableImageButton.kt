/*
 * Image button that fades to 30% opacity while disabled and returns to full opacity when enabled,
 * using the theme's image button style as its default.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import com.zenbetor.vicare.R
import androidx.appcompat.widget.AppCompatImageButton

class DisableableImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageButton(context, attrs, R.attr.imageButtonStyle) {
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = when {
            enabled -> 1f
            else -> 0.3f
        }
    }
}
