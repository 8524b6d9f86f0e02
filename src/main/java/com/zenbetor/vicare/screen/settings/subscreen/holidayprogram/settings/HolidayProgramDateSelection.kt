/*
 * A compound view that inflates its own layout as a child and shows a title, an optional caption
 * and a date. Assigning date or calling setTimeZone re-renders the text at once. The date is
 * always formatted through a Calendar built in the current timeZone.
 */
package com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DateFormats
import unnamed.HolidayProgramDateSelectionBinding
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal class HolidayProgramDateSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: HolidayProgramDateSelectionBinding
    /**
     * Defaults to the moment of construction, which the init block renders; the setter redraws on
     * every assignment, even when the value is unchanged.
     */
    var date: Date = Date()
        set(value) {
            field = value
            showDate(value)
        }
    private var timeZone: TimeZone = TimeZone.getDefault()

    /**
     * Property initializers and init blocks run in declaration order, so date and timeZone are
     * already set when refreshDate runs here.
     */
    init {
        initView()
        refreshDate()
    }

    private fun initView() {
        // Inflated without attaching, then added explicitly, so the layout root becomes a single
        // child of this ConstraintLayout.
        binding = HolidayProgramDateSelectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        addView(binding.root)
    }

    fun setCaptionVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.caption.visibility = visibility
    }

    private fun refreshDate() {
        showDate(date)
    }

    private fun showDate(date: Date) {
        val calendar = createCalendar(date)
        val description = DateFormats.formatCalendarDate(calendar, context)
        binding.dateValue.text = description
    }

    private fun createCalendar(date: Date): Calendar {
        // A new Calendar is built on each render so a time zone change takes effect; for example,
        // 23:30 UTC falls on the next calendar day in a zone at UTC+2.
        val calendar = Calendar.getInstance(timeZone)
        calendar.setTime(date)
        return calendar
    }

    /**
     * Sets the time zone used to display the date; null falls back to the device default.
     */
    fun setTimeZone(timeZone: TimeZone?) {
        this.timeZone = timeZone ?: TimeZone.getDefault()
        refreshDate()
    }

    fun setTitle(@StringRes resId: Int) {
        binding.title.setText(resId)
    }
}
