/*
 * Shows a picker whose entries are string resources: each SizeProvider2 value's size() is read as
 * a string resource id and turned into the row's label text and its content description. Rows come
 * from a PickerFactory built with the picker's styled attributes. Each ValueView takes its gravity
 * and text alignment from that attribute array.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.zenbetor.vicare.R
import unnamed.KeyMapper
import com.google.android.material.textview.MaterialTextView
import unnamed.PickerFactory
import unnamed.ResourceIds
import unnamed.SizeProvider2

class StringResourcePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ValuePicker<SizeProvider2>(context, attrs, defStyle) {
    class ValueView(context: Context, array: TypedArray) : FrameLayout(context), ValuePicker.ValueView<SizeProvider2> {
        @JvmField
        val label = MaterialTextView(context, null).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            // Index 1 of the styled-attribute array; when it is absent, the label sits at the
            // start and is vertically centered.
            gravity = array.getInt(1, Gravity.START or Gravity.CENTER_VERTICAL)
            textAlignment = array.getInt(2, TEXT_ALIGNMENT_CENTER)

            val tv = TypedValue()
            // Resolves the theme's label text appearance, and tv.data then holds the style
            // reference passed to setTextAppearance.
            context.theme.resolveAttribute(R.attr.textAppearanceLabel2, tv, true)
            setTextAppearance(tv.data)
        }

        init {
            addView(label)
        }


        override fun bind(value: SizeProvider2) {
            // getText keeps any styling stored in the string resource.
            val text = resources.getText(value.size())
            label.text = text
        }

    }

    /**
     * Gravity and text alignment attributes are supported.
     * Each value wraps the resource id of a string entry in a [SizeProvider2].
     */

    init {
        val array = context.obtainStyledAttributes(attrs, ResourceIds.StringResourcePicker)
        setValueViewFactory(PickerFactory(context, array))
        selectorMiddleItemRatio = 0.4f
        // Uses the plain string of the same resource id, so accessibility services announce the
        // text the row shows.
        setContentDescriptionProvider(KeyMapper<SizeProvider2> { value -> context.getString(value.size()) })
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
