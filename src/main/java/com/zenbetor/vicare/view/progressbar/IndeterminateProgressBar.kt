/*
 * A progress bar that is always indeterminate, with its drawable picked from an XML attribute.
 * Each constructor first runs the matching ProgressBar constructor, then applyAttributes. That
 * reads the style value, recycles the TypedArray and installs a CircleProgressDrawable that wraps
 * one of two drawables.
 */
package com.zenbetor.vicare.view.progressbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import com.zenbetor.vicare.R
import unnamed.CircleProgressDrawable

class IndeterminateProgressBar : ProgressBar {

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
    ) : super(context, attributeSet) {
        applyAttributes(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defaultStyle: Int,
    ) : super(context, attributeSet, defaultStyle) {
        applyAttributes(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defaultStyle: Int,
        @StyleRes defaultStyleResource: Int,
    ) : super(context, attributeSet, defaultStyle, defaultStyleResource) {
        applyAttributes(context, attributeSet)
    }

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    /**
     * LOGO selects the icon drawable. DEFAULT and every other value use the plain drawable.
     */
    interface Style {
        companion object {
            const val DEFAULT: Int = 0
            const val LOGO: Int = 1
        }
    }

    private fun applyAttributes(
        context: Context,
        attributeSet: AttributeSet?,
    ) {
        val attributes: TypedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.IndeterminateProgressBar,
        )
        // Index 0 is the first attribute of the IndeterminateProgressBar styleable. When the
        // attribute is absent the result is Style.DEFAULT.
        val progressBarStyle = attributes.getInt(
            0,
            Style.DEFAULT,
        )
        // The style value is already copied into a local int, so the TypedArray can be recycled
        // before the drawable is chosen.
        attributes.recycle()

        apply {
            isIndeterminate = true

            indeterminateDrawable = when (progressBarStyle) {
                Style.LOGO -> CircleProgressDrawable(
                    context,
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.indeterminate_progress_drawable_icon,
                    ),
                )

                // else --> in Java's switch case we have a default value and in case we didn't apply a style at our xml file
                // and didn't use this prop, we apply the default one.
                else -> CircleProgressDrawable(
                    context,
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.indeterminate_progress_drawable,
                    ),
                )
            }
        }
    }
}
