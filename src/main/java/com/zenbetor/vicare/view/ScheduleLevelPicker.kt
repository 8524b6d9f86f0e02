/*
 * Picker for ScheduleLevel values whose items are single-line, centred text views built by
 * ScheduleLevelViewFactory. Each item's label comes from an optional LevelFormatter, and the
 * level's tag is used when no formatter is set.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.google.android.material.textview.MaterialTextView
import unnamed.ScheduleLevelViewFactory

class ScheduleLevelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_INDEX): ValuePicker<ScheduleLevel>(context, attrs, defStyle) {
    /**
     * Turns a level into the label shown for it in the picker.
     */
    interface LevelFormatter {
        fun format(level: ScheduleLevel): String

        /**
         * Looks the level up in the given ScheduleLocators and returns its label resolved against
         * resources.
         */
        class ResourceLevelFormatter(val resources: Resources, val locators: ScheduleLocators): LevelFormatter {
            override fun format(level: ScheduleLevel): String {
                return locators.locate(level).getLabel(resources)
            }
        }

    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Unlike NumberUnitPicker's unit, setting this does not refresh items that already exist.
     */
    var formatter: LevelFormatter? = null
        set(value) {field = value}

    init {
        valueViewFactory = ScheduleLevelViewFactory(context, this)
        selectorMiddleItemRatio = 0.4f
    }

    /**
     * A nested class, not an inner one, so it uses the formatter passed to it rather than reading
     * the picker's field.
     */
    class LevelPickerItem(context: Context, val formatter: LevelFormatter?): FrameLayout(context), ValuePicker.ValueView<ScheduleLevel> {
        val textView: MaterialTextView = MaterialTextView(context, null)

        init {
            addView(textView)
            textView.apply {
                // Long labels are cut to one line ending in an ellipsis.
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                gravity = Gravity.CENTER
                val typedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.textAppearanceLabel2, typedValue, true)
                setTextAppearance(typedValue.data)
            }
        }

        override fun bind(value: ScheduleLevel) {
            // With no formatter, a level is shown by its tag string.
            val label = formatter?.format(value) ?: value.tag
            textView.text = label
        }
    }
}
