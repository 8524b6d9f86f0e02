/*
 * Number picker that shows each value beside the picker's current unit. The init block gives
 * NumberUnitPickerViewFactory the styled attributes, and ValueUnitView reads its unit margin and
 * gravity from that same TypedArray. Changing unit calls updateValueViews so views that are
 * already bound show the new unit.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.google.android.material.textview.MaterialTextView
import unnamed.NumberUnitPickerViewFactory

class NumberUnitPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_INDEX): ValuePicker<Number>(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Each set refreshes the value views, because ValueUnitView reads unit only inside bind.
     */
    var unit: Unit = Unit.Empty
        set(value) {
            field = value
            updateValueViews()
        }

    init {
        // not recycled: the value views read from it when they are created
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NumberUnitPicker)
        // The cast's generic argument is not checked at runtime; it only lets the factory be
        // assigned to the Number-typed valueViewFactory.
        valueViewFactory = NumberUnitPickerViewFactory(this, context, styledAttributes) as ValuePicker.ValueViewFactory<Number>
        selectorMiddleItemRatio = 0.4f
    }

    /**
     * Inner class so that bind can read the enclosing picker's unit. It is a horizontal
     * LinearLayout with the value text followed by the unit text.
     */
    inner class ValueUnitView(context: Context, attrs: TypedArray): LinearLayout(context), ValuePicker.ValueView<Number> {
        val valueView: MaterialTextView
        val unitView: MaterialTextView

        init {
            valueView = MaterialTextView(context, null).apply {
                maxLines = 1
                val typedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.textAppearanceLabel3, typedValue, true)
                setTextAppearance(typedValue.data)
            }
            addView(valueView)
            unitView = MaterialTextView(context, null).apply {
                maxLines = 1
                val typedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.textAppearanceLabel6, typedValue, true)
                setTextAppearance(typedValue.data)
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // The start margin comes from unitMarginStart and falls back to
                    // R.dimen.margin. Only the unit view gets this gap from the value.
                    setMargins(attrs.getDimensionPixelSize(R.styleable.NumberUnitPicker_unitMarginStart, context.resources.getDimensionPixelSize(R.dimen.margin)), 0, 0, 0)
                }
            }
            addView(unitView)
            // Defaults to START|CENTER_VERTICAL unless the picker's android:gravity attribute is
            // set.
            gravity = attrs.getInt(R.styleable.NumberUnitPicker_android_gravity, Gravity.START or Gravity.CENTER_VERTICAL)
        }

        /**
         * The value uses Number.toString, so 21.5 shows as "21.5". The unit is read at bind time.
         */
        override fun bind(value: Number) {
            valueView.text = value.toString()
            unitView.text = unit.toString()
        }
    }
}
