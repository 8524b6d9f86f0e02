package com.zenbetor.vicare.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.Time

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

import unnamed.AnimatedLevelDrawable
import unnamed.CallbackAdapter8
import unnamed.DateFormats
import unnamed.ErrorMapper2
import unnamed.IntRanges
import unnamed.MappingAdapter
import unnamed.MultiInterfaceAdapter
import unnamed.TextStyler
import unnamed.ValueFunctionAdapter
import unnamed.ViewCallbackAdapter
import unnamed.ViewFactoryAdapter

/**
 * Hour, ":" delimiter, minute and am/pm pickers in one row. A strike-through foreground animates
 * when the time falls outside the top/bottom constraints.
 */
class SteppingTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    var onTimeChangeListener: TimeChangeListener? = null


    var midnightAs24HourIn12HTime = false
        set(value) {
            field = value
            updateState()
        }

    var inclusiveRange = false
        set(value) {
            field = value
            updateState()
        }


    private val amString: String
    private val pmString: String

    internal val hourPicker: ValuePicker<Int>
    internal val minutePicker: ValuePicker<Int>
    internal val amPmPicker: ValuePicker<String>

    var topTimeConstraint: Time? = null
        set(value) {
            field = value
            updateState()
        }
    var bottomTimeConstraint: Time? = null
        set(value) {
            field = value
            updateState()
        }

    /**
     * In 24 hour mode this lets the hour list reach 24 instead of 23. Rebuilding the lists re-sets
     * hour, which also refreshes the state.
     */
    var useTwentyFiveHoursTime = false
        set(value) {
            field = value
            updateHourValues()
            updateMinuteValues()
        }

    /**
     * Equal values are ignored so the list is not rebuilt and the selection is not re-snapped.
     */
    var minuteStepping = 10
        set(value) {
            if (field != value) {
                field = value
                updateMinuteValues()
                updateState()
            }
        }

    var hourStepping = 1
        set(value) {
            if (field != value) {
                field = value
                updateHourValues()
                updateState()
            }
        }

    /**
     * Cache for updateMinuteValues. -1 never matches a real value, so the first call always builds
     * the list.
     */
    private var lastMaxMinute = -1
    private var lastMinuteStepping = -1

    @JvmField
    val textStyler: TextStyler
    private val strikeThrough: AnimatedLevelDrawable

    init {
        val locale = Locale.getDefault()

        val format = DateFormats.hourFormat
        val dateFormatSymbols = DateFormatSymbols(locale).apply {
            amPmStrings = DateFormats.amPmMarkers
        }

        // Calendar.AM and Calendar.PM index the markers. AM goes first in amPmPicker, which the
        // hour getter relies on (index 0 is AM).
        amString = dateFormatSymbols.amPmStrings[Calendar.AM]
        pmString = dateFormatSymbols.amPmStrings[Calendar.PM]

        // text appearance used for the delimiter, taken from the view's attributes if given
        val styler = TextStyler()
        styler.attributes = TextStyler.Attributes(0f, 0, 0, null, false)
        val defaultTextSize = context.resources.getDimension(R.dimen.font_size_normal)
        val textColorValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.textColorPrimary, textColorValue, true)
        val defaultTextColor = textColorValue.data
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                intArrayOf(
                    android.R.attr.textSize, android.R.attr.textColor, android.R.attr.background,
                    android.R.attr.fontFamily, android.R.attr.textStyle, android.R.attr.includeFontPadding
                ),
                0,
                0
            )
            // Indices follow the order of the attribute array above: 0 textSize, 1 textColor, 2
            // background, 3 fontFamily, 4 textStyle, 5 includeFontPadding.
            val fontFamily = typedArray.getString(3)
            val textStyle = typedArray.getInt(4, 0)
            val textSize = typedArray.getDimension(0, defaultTextSize)
            val textColor = typedArray.getColor(1, defaultTextColor)
            val backgroundColor = typedArray.getColor(2, 0)
            val includeFontPadding = typedArray.getBoolean(5, true)
            // Without a fontFamily, sans-serif is used with the requested style.
            val typeface = fontFamily?.let { Typeface.create(it, textStyle) }
                ?: Typeface.create(Typeface.SANS_SERIF, textStyle)
            styler.attributes = TextStyler.Attributes(textSize, textColor, backgroundColor, typeface, includeFontPadding)
            typedArray.recycle()
        } else {
            styler.attributes = TextStyler.Attributes(defaultTextSize, defaultTextColor, 0, Typeface.DEFAULT, true)
        }
        textStyler = styler

        hourPicker = ValuePicker<Int>(context, null, 0)
        minutePicker = ValuePicker<Int>(context, null, 0)
        amPmPicker = ValuePicker<String>(context, null, 0)

        fun getDefaultStrikeThrough(context: Context): Drawable? {
            val strikeThrough = context.getDrawable(R.drawable.line_horizontal_white)
            if (strikeThrough != null) {
                val tintValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.textColorPrimary, tintValue, true)
                strikeThrough.setTint(tintValue.data)
                return strikeThrough
            }

            return null
        }

        strikeThrough = AnimatedLevelDrawable(
            getDefaultStrikeThrough(getContext()),
            resources.getInteger(R.integer.config_strike_through_line_anim_duration)
        )

        // The row is built from empty, so children end up in the order hour, delimiter, minute,
        // am/pm.
        removeAllViews()
        orientation = HORIZONTAL

        val pickerWidth = resources.getDimensionPixelSize(R.dimen.room_settings_row_time_picker_width)

        // Negative margin. It is the start margin of the hour picker and, in 24 hour mode (am/pm
        // picker gone), the end margin of the minute picker.
        val amPmMargin = -resources.getDimensionPixelSize(R.dimen.margin)
        val amPmParams = LayoutParams(pickerWidth, LayoutParams.MATCH_PARENT).apply {
            marginStart = amPmMargin
        }

        hourPicker.apply {
            id = R.id.hourPicker
            setSelectorMiddleItemRatio(0.4f)
            setContentDescriptionProvider(ViewCallbackAdapter(this, 14))
        }
        // add the hour picker
        addView(hourPicker, amPmParams)

        val delimiterParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER_VERTICAL
            setMargins(0, resources.getDimensionPixelOffset(R.dimen.room_settings_row_time_picker_delim_margin_top), 0, 0)
        }

        // create and add the delimiter
        val delimiter = TextView(context).apply {
            text = ":"
            gravity = Gravity.CENTER_VERTICAL
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

            textStyler.apply(this)
        }
        addView(delimiter, delimiterParams)

        val minuteParams = LayoutParams(pickerWidth, LayoutParams.MATCH_PARENT).apply {
            if (DateFormats.use24HourClock) {
                marginEnd = amPmMargin
            }
        }

        // update the minute picker
        minutePicker.apply {
            id = R.id.minutePicker
            setSelectorMiddleItemRatio(0.4f)
            setContentDescriptionProvider(ValueFunctionAdapter(this, 15))
        }


        // add the minute picker
        addView(minutePicker, minuteParams)

        // update the am/pm picker
        amPmPicker.apply {
            id = R.id.amPmPicker
            setSelectorMiddleItemRatio(0.4f)
            setValues(listOf(amString, pmString))
        }
        val amPmParams2 = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)


        // add the am/pm picker
        addView(amPmPicker, amPmParams2)

        // set up the change listeners
        val onValueChangedListener = MultiInterfaceAdapter(this, 28)
        val onAmPmValueChangedListener = ErrorMapper2(this, 15)
        hourPicker.setOnValueChangedListener(onValueChangedListener)
        minutePicker.setOnValueChangedListener(onValueChangedListener)
        amPmPicker.setOnValueChangedListener(onAmPmValueChangedListener)

        // set up the lists
        hourPicker.setValueViewFactory(CallbackAdapter8(this, 10))
        minutePicker.setValueViewFactory(MappingAdapter(this, 22))
        amPmPicker.setValueViewFactory(ViewFactoryAdapter(this, 9))

        // Drawn over all pickers, so one strike-through covers the whole time.
        foreground = strikeThrough

        // set up initial data sets
        updateHourValues()
        // Runs after the listeners and view factories are set, so the first lists are bound with
        // them.
        updateMinuteValues()
    }

    /**
     * Updates the current state of the time picker (such as the strike-through if we're out of range.)
     */
    fun updateState() {
        val withinRange = isWithinRange()

        if (withinRange) {
            strikeThrough.animateLevel(true)
        } else {
            strikeThrough.animateLevel(false)
        }

        // Always uses the 24 hour value, e.g. 7 and 5 give "7:05".
        contentDescription = String.format(Locale.getDefault(), "%d:%02d", hour, minute)
    }

    /**
     * Returns whether the current [hour] and [minute] are within the bounds
     * specified by the [topTimeConstraint] and [bottomTimeConstraint].
     */
    fun isWithinRange(): Boolean {
        // check that we are within the constraints given
        val currentTime = hour * 60 + minute
        // Minutes of day, e.g. 13:30 is 810 and 24:00 is 1440. Top is the upper bound, bottom the
        // lower. A null bound does not limit that side.
        val topTime = topTimeConstraint
        val bottomTime = bottomTimeConstraint

        return when {
            // Exclusive: a time equal to either bound counts as out of range.
            !inclusiveRange && (topTime != null && currentTime >= topTime.minutesOfDay || bottomTime != null && currentTime <= bottomTime.minutesOfDay) -> {
                false
            }
            // Inclusive: a time equal to a bound is still within range.
            inclusiveRange && (topTime != null && currentTime > topTime.minutesOfDay || bottomTime != null && currentTime < bottomTime.minutesOfDay) -> {
                false
            }
            else -> true
        }
    }

    fun updateHourValues() {
        // record the current hour
        val currentHour = hour

        // use the 24 hour clock
        val hourList = if (DateFormats.use24HourClock) {
            // The hour list replaces the am/pm picker in 24 hour mode.
            amPmPicker.visibility = GONE

            // Upper end passed to steppedRange. It is 24 only when useTwentyFiveHoursTime is set,
            // which allows 24:00.
            val amount = if (useTwentyFiveHoursTime) 24 else 23
            IntRanges.range(0, amount, hourStepping)
        } else {
            amPmPicker.visibility = VISIBLE

            val hourAmount = 12

            // 12 hour labels run from 1 up to 12. Midnight and noon both show as 12.
            IntRanges.range(1, hourAmount, hourStepping)
        }

        // update the hour picker
        hourPicker.setValues(hourList)
        // The new list replaces the old one, so the old hour is written back through the setter.
        // That also refreshes the minutes and the state.
        hourPicker.postInvalidateOnAnimation()

        // re-store the old hour
        hour = currentHour
    }

    fun updateMinuteValues() {
        // at 24:00 on the 24 hour clock only minute 0 is allowed, otherwise the range ends at :59
        val maxMinute = if (DateFormats.use24HourClock && hour == 24) 0 else 59
        // Nothing to rebuild when neither the maximum nor the step changed; the current selection
        // stays.
        if (maxMinute == lastMaxMinute && minuteStepping == lastMinuteStepping) {
            return
        }
        val minuteList = IntRanges.range(0, maxMinute, minuteStepping)

        // Read before the list is replaced, then snapped to the nearest new value.
        val currentMinute = minute
        minutePicker.setValues(minuteList)
        minutePicker.postInvalidateOnAnimation()

        // restore the old minute, snapping to the closest available value
        minute = currentMinute

        // The cache is updated only after a real rebuild.
        lastMaxMinute = maxMinute
        lastMinuteStepping = minuteStepping
    }

    /**
     * The currently selected hour in 24 hour format.
     *
     * In 12 hour mode, 12 AM with minute 0 is returned as 0, or as 24 if
     * [midnightAs24HourIn12HTime] is set; PM hours other than 12 get 12 added.
     * When set, the hour (24 hour format) is shown in the picker's current mode.
     */
    var hour: Int
        get() {
            if (DateFormats.use24HourClock) {
                // With no selection the hour reads as 0.
                return hourPicker.currentValue ?: 0
            }

            // fetch the hour & minute
            val hour = hourPicker.currentValue ?: 0
            val minute = minutePicker.currentValue ?: 0

            // check if it's AM or PM
            val isAm = amPmPicker.currentValueIndex == 0
            val midnightAsTwentyFourHour = midnightAs24HourIn12HTime
            // 12 AM past the hour (00:30) is neither noon nor 24.
            if (isAm && hour == 12 && minute != 0) return 0
            // Examples: 12 AM at :00 gives 0, or 24 with midnightAs24HourIn12HTime; 3 PM gives 15;
            // 12 PM stays 12.
            return if (isAm) {
                if (hour != 12 || minute != 0) {
                    // if it's AM return the hour as it is
                    hour
                } else if (midnightAsTwentyFourHour) {
                    // midnight equals '24:00'
                    24
                } else {
                    // midnight equals '00:00'
                    0
                }
            } else {
                // if it's not 12h PM just add 12h to make it 24h
                if (hour == 12) {
                    hour
                } else {
                    hour + 12
                }
            }
        }
        set(hour) {
            var fixedHour = hour
            // the time picker is either showing 12 or 24 hour mode, we need to transform the hour accordingly
            if (!DateFormats.use24HourClock) {
                // 24 is shown as AM, like 0.
                when {
                    // from 12 up to (not including) 24 it's PM
                    hour >= 12 && hour != 24 -> amPmPicker.setCurrentValue(pmString)
                    else -> amPmPicker.setCurrentValue(amString)
                }

                // midnight is shown as 12, afternoon hours are shifted by 12
                when {
                    // Examples: 0 and 24 show as 12 AM, 15 as 3 PM, 12 as 12 PM.
                    hour == 0 -> fixedHour = 12
                    hour > 12 -> fixedHour = hour - 12
                }
            }

            // update the hour with the transformed value
            hourPicker.setCurrentValue(fixedHour)
            // The minute list depends on the hour (only :00 at 24), so it is rebuilt after the
            // hour changes.
            updateMinuteValues()
            updateState()
        }

    /**
     * The currently selected minute. Setting it selects the closest available value.
     */
    var minute: Int
        get() = minutePicker.currentValue ?: 0
        set(minute) {
            // Picks the nearest listed minute, e.g. 37 with a 10-minute step gives 40. On a tie
            // the earlier list entry wins. With an empty list the requested minute is passed on
            // unchanged.
            var value = Int.MAX_VALUE
            var closest: Int = minute
            minutePicker.getValues().forEach {
                val distance = abs(it - minute)

                if (distance < value) {
                    closest = it
                    value = distance
                }
            }

            minutePicker.selectValue(closest)
            updateState()
        }

    /** Sets the currently shown time.
     *
     * @param time The [Time] to show
     */
    fun setTime(time: Time) {
        // Hour first, so the minute snaps against the list for that hour, e.g. only 0 at 24:00.
        hour = time.getHours()
        minute = time.getMinutes()
    }

    abstract class TextLabelFrame(context: Context) : FrameLayout(context) {

        val textView: AppCompatTextView

        init {
            // create and add the label
            textView = AppCompatTextView(context)
            // super.addView, so the label is always the frame's first child.
            super.addView(textView)
        }

    }

    /**
     * A class used for formatting the values on the time picker.
     *
     * @property format the format of the item (for example "%02d") which will be used for formatting
     */
    class FormattedValueView(context: Context, private val format: String) :
        TextLabelFrame(context), ValuePicker.ValueView<Int> {

        override fun bind(value: Int) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            val displayedText = String.format(Locale.ENGLISH, format, value)

            textView.text = displayedText
        }
    }

    class StringValueView(context: Context) : TextLabelFrame(context), ValuePicker.ValueView<String> {

        override fun bind(value: String) {
            textView.text = value
        }
    }

    interface TimeChangeListener {
        /**
         * Called upon a time change in the [SteppingTimePicker] view.
         */
        fun onTimeChanged(view: SteppingTimePicker, hour: Int, minute: Int)
        fun onTimeSelectionStarted(view: SteppingTimePicker)
    }
}
