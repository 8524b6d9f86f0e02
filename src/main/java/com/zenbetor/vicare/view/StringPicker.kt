/*
 * Builds a picker of string values on top of ValuePicker. It reads layout attributes once and
 * passes them to an item factory. TextValueView is a row view holding one end-ellipsized text
 * view, which is configured from those values and whose text bind replaces. applyPadding swaps the
 * factory for one built from a given padding.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

import com.zenbetor.vicare.R

import com.google.android.material.textview.MaterialTextView
import unnamed.PaddedItemFactory
import unnamed.ResourceIds
import unnamed.StringPickerItemFactory

/**
 * A simple String picker implementation.
 */
class StringPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ValuePicker<String>(context, attrs, defStyle) {

    var horizontalPadding: Int? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.idSet53)
        // Each index reads one entry of ResourceIds.idSet53, and the second argument is the
        // fallback used when the attribute is absent, such as a single line.
        val gravity = typedArray.getInt(1, 8388627)
        val textAlignment = typedArray.getInt(2, 4)
        val minWidth = typedArray.getDimension(0, 0f).toInt()
        val maxLines = typedArray.getInteger(3, 1)
        typedArray.recycle()

        setValueViewFactory(StringPickerItemFactory(this, minWidth, context, gravity, textAlignment, maxLines))
        setSelectorMiddleItemRatio(0.45f)
    }

    class TextValueView(
        context: Context, gravity: Int, textAlignment: Int, minWidth: Int, padding: Int, maxLines: Int
    ) : FrameLayout(context), ValuePicker.ValueView<String> {

        /**
         * Inside apply, addView resolves to the enclosing frame, so the text view becomes this
         * frame's child.
         */
        val textView = MaterialTextView(context, null).apply {
            ellipsize = TextUtils.TruncateAt.END
            this.maxLines = maxLines
            this.minWidth = minWidth
            setPaddingRelative(padding, this.paddingTop, padding, this.paddingBottom)
            this.gravity = gravity
            this.textAlignment = textAlignment

            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.textAppearanceLabel2, typedValue, true)
            // With resolveRefs set to true, data holds the resolved style resource id that
            // setTextAppearance expects.
            setTextAppearance(typedValue.data)

            addView(this)
        }

        override fun bind(value: String) {
            textView.text = value
        }
    }

    companion object {
        @JvmStatic
        fun applyPadding(picker: StringPicker, padding: Int) {
            picker.apply {
                setValueViewFactory(PaddedItemFactory(picker, padding))
            }
        }
    }
}
