/*
 * Lays out day, month and year wheels in the order of the locale's short date pattern and keeps
 * them in step with a date held between a lower and an upper bound. Each change to the date or a
 * bound rebuilds the matching calendar and calls updatePickers, which recomputes the allowed
 * ranges and selects the current values. A user scroll goes the other way: onValueChanged rebuilds
 * a date from the wheels, caps it, assigns date and notifies onDateChangedListener.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateMarginsRelative
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.formatter.PlaceholderFormatter
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import unnamed.OnDateChangedListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.TreeMap

/**
 * This class is used to compose a date picker with horizontal scrolling wheels for selecting day, month and year
 */
class HorizontalDatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ValuePicker.OnValueChangedListener<String> {
    private val dayPicker = StringPicker(context)
    private val monthPicker = StringPicker(context)
    private val yearPicker = StringPicker(context)

    /**
     * MMMM is the month name in its formatting form and LLLL the standalone form; mode decides
     * which list the month wheel shows.
     */
    private val monthFormat = SimpleDateFormat("MMMM", PlaceholderFormatter.currentLocale())
    private val shortMonthFormat = SimpleDateFormat("LLLL", PlaceholderFormatter.currentLocale())

    private val monthNames = buildMonthNames(monthFormat)
    private val shortMonthNames = buildMonthNames(shortMonthFormat)

    /**
     * Returns one name per month indexed by Calendar.MONTH, from 0 up to getActualMaximum(MONTH),
     * which is 11 for a Gregorian calendar.
     */
    private fun buildMonthNames(format: SimpleDateFormat): List<String> {
        val calendar = Calendar.getInstance()
        TimePeriod.Years.truncateToStart(calendar)
        val monthMax = calendar.getActualMaximum(Calendar.MONTH)

        val monthNames = mutableListOf<String>()
        for (month in 0..monthMax) {
            calendar.set(Calendar.MONTH, month)
            monthNames.add(format.format(calendar.time))
        }
        return monthNames
    }

    /**
     * This function add view item to [HorizontalDatePicker] object based on selected date format
     */
    private fun addPickerViews() {
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT) as SimpleDateFormat
        val pattern = dateFormat.toPattern()
        // Keys are the positions of d, m and y in the pattern, so the sorted map adds wheels left
        // to right in locale order; for "M/d/yy" the keys 0, 2 and 4 give month, day, year.
        val dateViews = TreeMap<Int, StringPicker>().apply {
            put(pattern.indexOf("d", ignoreCase = true), dayPicker)
            put(pattern.indexOf("m", ignoreCase = true), monthPicker)
            put(pattern.indexOf("y", ignoreCase = true), yearPicker)
        }.entries
        for (view in dateViews) {
            addView(view.value)
        }
    }

    var timeZone: TimeZone = TimeZone.getDefault()

    /**
     * timeZone is declared above because these initializers read it; the bound calendars are what
     * the range functions compare against.
     */
    private var calendar: Calendar = Calendar.getInstance(timeZone)
    private var lowerBoundCalendar: Calendar = Calendar.getInstance(timeZone)
    private var upperBoundCalendar: Calendar = Calendar.getInstance(timeZone)

    /**
     * The date to be displayed and modified
     */
    var date: Date = calendar.time
        set(value) {
            // A value earlier than lowerBoundaryDate is replaced by that bound, then a fresh
            // calendar in the current timeZone is built from it.
            field = if (value < lowerBoundaryDate) {
                lowerBoundaryDate
            } else {
                value
            }
            calendar = Calendar.getInstance(timeZone)
            calendar.time = field
            updatePickers()
        }

    /**
     * [date] as an instant: the analysis screens pass and read time frames as instants.
     */
    var instant: java.time.Instant
        get() = date.toInstant()
        set(value) {
            date = Date.from(value)
        }

    /**
     * The lowest possible date to be selected
     */
    var lowerBoundaryDate: Date = run {
        // Defaults to the start of the year four years back, so with the upper bound at now the
        // year wheel spans five years.
        val cal = Calendar.getInstance(timeZone)
        TimePeriod.Years.truncateToStart(cal)
        TimePeriod.Years.addPeriods(cal, -4)
        cal.time
    }
        set(value) {
            field = value
            lowerBoundCalendar = Calendar.getInstance(timeZone)
            lowerBoundCalendar.time = value
            // Keeps the bound calendars ordered by moving the upper one onto the new lower one
            // when it would fall before it.
            if (lowerBoundCalendar.after(upperBoundCalendar)) upperBoundCalendar = lowerBoundCalendar
            updatePickers()
        }

    /**
     * The highest possible date to be selected
     */
    var upperBoundaryDate: Date = Calendar.getInstance(timeZone).time
        set(value) {
            field = value
            upperBoundCalendar = Calendar.getInstance(timeZone)
            upperBoundCalendar.time = value
            // Mirror of the lower-bound rule: an upper bound before the lower one pulls the lower
            // calendar onto it.
            if (upperBoundCalendar.before(lowerBoundCalendar)) lowerBoundCalendar = upperBoundCalendar
            updatePickers()
        }

    /**
     * Fills the year picker with values derived from the lower and upper boundary years
     */
    private fun updateYearValues() {
        // Only the last five years are offered, e.g. bounds ten years apart show just the five
        // most recent years.
        val lowerBoundYearInt = lowerBoundCalendar.get(Calendar.YEAR)
        val upperBoundYearInt = upperBoundCalendar.get(Calendar.YEAR)
        (lowerBoundYearInt..upperBoundYearInt).toList().takeLast(5).also { yearValues ->
            yearPicker.setValues(yearValues.map { it.toString() })
        }
    }

    private fun isSameField(cal1: Calendar, cal2: Calendar, field: Int) = cal1[field] == cal2[field]

    /**
     * Returns the upper bound's day when cal shares its year and month, else the month's length,
     * e.g. 15 when the bound is the 15th, or 28 for a non-leap February. upper is moved to
     * timeZone so its fields match cal's.
     */
    private fun getMaxDayOfMonth(cal: Calendar): Int {
        val upper = Calendar.getInstance().apply { time = upperBoundaryDate }
        upper.timeZone = timeZone
        return if (isSameField(upper, cal, Calendar.YEAR) && isSameField(upper, cal, Calendar.MONTH)) {
            upper.get(Calendar.DAY_OF_MONTH)
        } else {
            cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }

    /**
     * Same rule at month level: the upper bound's month within its year, else the calendar's last
     * month index.
     */
    private fun getMaxMonth(cal: Calendar): Int {
        val upper = Calendar.getInstance().apply { time = upperBoundaryDate }
        upper.timeZone = timeZone
        return if (isSameField(upper, cal, Calendar.YEAR)) {
            upper.get(Calendar.MONTH)
        } else {
            cal.getActualMaximum(Calendar.MONTH)
        }
    }

    /**
     * Inclusive 1-based day numbers; a bound narrows the range only when calendar shares that
     * bound's year and month.
     */
    private fun getDayRange(): Pair<Int, Int> {
        var start = 1
        var end = getMaxDayOfMonth(calendar)
        if (isSameField(lowerBoundCalendar, calendar, Calendar.YEAR) &&
            isSameField(lowerBoundCalendar, calendar, Calendar.MONTH)
        ) {
            start = (lowerBoundCalendar.get(Calendar.DAY_OF_MONTH))
        }
        if (isSameField(upperBoundCalendar, calendar, Calendar.YEAR) &&
            isSameField(upperBoundCalendar, calendar, Calendar.MONTH)
        ) {
            end = (upperBoundCalendar.get(Calendar.DAY_OF_MONTH))
        }
        return Pair(start, end)
    }

    /**
     * Inclusive 0-based month indices; start is the offset of the month wheel's first entry, which
     * onValueChanged adds back.
     */
    private fun getMonthRange(): Pair<Int, Int> {
        val maxMonth = getMaxMonth(calendar)
        var start = 0
        var end = maxMonth
        if (isSameField(lowerBoundCalendar, calendar, Calendar.YEAR)) {
            start = lowerBoundCalendar.get(Calendar.MONTH)
        }
        if (isSameField(upperBoundCalendar, calendar, Calendar.YEAR)) {
            end = upperBoundCalendar.get(Calendar.MONTH)
        }
        return Pair(start, end)
    }

    private fun getMonthDisplayNames(): List<String> = if (mode == Mode.DayMonthYear) {
        monthNames
    } else {
        shortMonthNames
    }

    /**
     * The mode of the date picker [Mode.DayMonthYear]
     */
    var mode = Mode.DayMonthYear
        set(mode) {
            field = mode
            updateModeLayout()
        }

    /**
     * Each value list is rebuilt before its current value is selected, so the selection refers to
     * the new range.
     */
    private fun updatePickers() {
        updateDayValues()
        dayPicker.setCurrentValue(calendar[Calendar.DAY_OF_MONTH].toString())
        updateMonthValues()
        updateMonthPicker()
        updateYearValues()
        yearPicker.setCurrentValue(calendar[Calendar.YEAR].toString())
    }

    /**
     * The month list is rebuilt because the mode switches which name list it draws from.
     */
    private fun updateModeLayout() {
        updateMonthValues()
        updateMonthPicker()

        when (mode) {
            Mode.Year -> {
                setPickerVisibility(dayVisible = false, monthVisible = false)
            }

            Mode.MonthYear -> {
                setPickerVisibility(dayVisible = false, monthVisible = true)
            }

            Mode.DayMonthYear -> {
                setPickerVisibility(dayVisible = true, monthVisible = true)
            }
        }
    }

    private fun updateMonthPicker() {
        // Passes the month's name, looked up in the full list, rather than its position in the
        // narrowed wheel list.
        monthPicker.setCurrentValue(getMonthDisplayNames()[calendar[Calendar.MONTH]])
    }

    private fun setupPickers() {
        val startEndMarginPx = resources.getDimensionPixelSize(AppResources.Dimen.datePickerHorizontalMargin)
        val minPickerWidthPx = resources.getDimensionPixelSize(AppResources.Dimen.datePickerMinWidth)

        // Day and year share one params object with a minimum width; the month wheel has zero
        // width and weight 1, so it takes the space left over.
        val pickerLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        pickerLayoutParams.updateMarginsRelative(start = startEndMarginPx, end = startEndMarginPx)
        dayPicker.layoutParams = pickerLayoutParams
        yearPicker.layoutParams = pickerLayoutParams
        dayPicker.minimumWidth = minPickerWidthPx
        yearPicker.minimumWidth = minPickerWidthPx

        val monthPickerLayoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        monthPickerLayoutParams.weight = 1f
        monthPickerLayoutParams.updateMarginsRelative(start = startEndMarginPx, end = startEndMarginPx)
        monthPicker.layoutParams = monthPickerLayoutParams

        dayPicker.tag = "TagStringDayPicker"
        monthPicker.tag = "TagStringMonthPicker"
        yearPicker.tag = "TagStringYearPicker"

        addPickerViews()
    }

    private fun setupListeners() {
        dayPicker.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        monthPicker.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        dayPicker.setOnValueChangedListener(this)
        monthPicker.setOnValueChangedListener(this)
        yearPicker.setOnValueChangedListener(this)
    }

    private fun setPickerVisibility(dayVisible: Boolean, monthVisible: Boolean) {
        dayPicker.visibility = if (dayVisible) VISIBLE else GONE
        monthPicker.visibility = if (monthVisible) VISIBLE else GONE

        // A lone year wheel is centered; beside other wheels it sits at the end.
        yearPicker.gravity = if (!dayVisible && !monthVisible) {
            Gravity.CENTER
        } else {
            Gravity.END or Gravity.CENTER_VERTICAL
        }
    }

    private fun setupLayout() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private fun updateDayValues() {
        val (minDay, maxDay) = getDayRange()

        (minDay..maxDay).map { it.toString() }.also { dayValues ->
            dayPicker.setValues(dayValues)
        }
    }

    private fun updateMonthValues() {
        val (startMonth, endMonth) = getMonthRange()
        monthPicker.setValues(getMonthDisplayNames().subList(startMonth, endMonth + 1))
    }

    override fun onValueChanged(picker: ValuePicker<String>, newVal: String?, fromUser: Boolean) {
        if (fromUser) {
            // currentValueIndex counts from the narrowed list's first month, e.g. range start 3
            // and index 2 give month 5.
            val monthOfYear = monthPicker.currentValueIndex + getMonthRange().first

            // Year is set before month and month before day, so getMaxMonth and getMaxDayOfMonth
            // see the new values; day 31 moved to a 30-day month becomes 30. A missing wheel value
            // falls back to 0.
            val modified = Calendar.getInstance(timeZone).apply {
                TimePeriod.Years.truncateToStart(this)
                set(Calendar.YEAR, (yearPicker.currentValue?.toInt() ?: 0))
                set(Calendar.MONTH, monthOfYear.coerceAtMost(getMaxMonth(this)))
                set(
                    Calendar.DAY_OF_MONTH,
                    (dayPicker.currentValue?.toInt() ?: 0).coerceAtMost(getMaxDayOfMonth(this))
                )
            }

            // The date setter applies the lower bound and refreshes the wheels before the listener
            // gets the final date.
            date = modified.time
            onDateChangedListener?.onDateChanged(date)
        }
    }

    /**
     * Listener to interested part in changes for date value.
     */
    var onDateChangedListener: OnDateChangedListener? = null

    /**
     * This is the default constructor which creates some view items and calls some methods.
     * Enabling a listener provides the ability to check for changes in date field
     */
    init {
        setupLayout()
        setupPickers()
        setupListeners()
        // lowerBoundCalendar was created before lowerBoundaryDate's initializer ran, and that
        // initializer skips the setter, so it is synced here before the first fill.
        lowerBoundCalendar.time = lowerBoundaryDate
        updatePickers()
    }

    enum class Mode {
        DayMonthYear, MonthYear, Year
    }
}
