/*
 * Shows a bottom sheet for choosing an analysis time frame, with tabs for days, months, years or
 * total and a date picker whose granularity follows the tab. The presenter holds the selection.
 * The view reports tab changes and the picker's current date, and the presenter answers through
 * showDate, sendResult and close. newInstance writes the tracking object, optional time
 * constraints and request key into the arguments, and injectDependencies and onViewCreated read
 * them back, so the sheet depends on being built through newInstance. The chosen TimeFrame is
 * delivered to the parent fragment manager under the stored request key.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet.analysis.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.view.HorizontalDatePicker.Mode
import com.zenbetor.vicare.view.bottomsheet.BottomSheetFragment2 as BottomSheetFragment
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import unnamed.DatePickerBottomSheetBinding
import tracking.DatePickerConfig
import unnamed.getOrCreateArguments as obtainArguments
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking as DatePickerConfig

class DatePickerBottomSheetFragment : BottomSheetFragment<HolidaySettingsContract.Presenter, DatePickerBottomSheetBinding>(),
    HolidaySettingsContract.ShortcutView {

    @Suppress("NestedBlockDepth")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(AppResources.AnalysisStringRes.timeframe_selection_title))
        setSubtitle(getString(AppResources.AnalysisStringRes.timeframe_selection_subtitle))

        withViewBinding {
            // Pushes the picker's date before confirming, so the presenter has the date currently
            // on screen when it confirms.
            button.setOnClickListener {
                presenter.onDateSelected(datePicker.date)
                presenter.onConfirmClicked()
            }
            tabLayout.addTabListener()

            // A missing entry, or one of another type, yields null and leaves the picker's
            // boundaries untouched; each bound is applied only when present.
            val timeConstraints = obtainArguments().getSerializable("TimeConstraints") as? TimeConstraints
            timeConstraints?.run {
                minDate?.let { datePicker.lowerBoundaryDate = it }
                maxDate?.let { datePicker.upperBoundaryDate = it }
            }
        }
    }

    private fun TabLayout.addTabListener() {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The on-screen date is reported before the period changes, so the presenter has
                // it when switching granularity.
                presenter.onDateSelected(binding.datePicker.date)

                with(this@addTabListener) {
                    // Tab order is fixed as 0 days, 1 months, 2 years, 3 total, matching
                    // toTabPosition; any other position throws.
                    when (selectedTabPosition) {
                        0 -> presenter.onDaysSelected()
                        1 -> presenter.onMonthsSelected()
                        2 -> presenter.onYearsSelected()
                        3 -> presenter.onTotalSelected()
                        else -> throw IllegalArgumentException("Number of tabs changed")
                    }
                }
            }

            // Reselecting the current tab does nothing.
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    override fun sendResult(result: TimeFrame) = with(obtainArguments()) {
        // Falls back to the argument key name itself when no request key was stored.
        val requestKey = getString("AnalysisDateBottomSheetRequestKey", "AnalysisDateBottomSheetRequestKey")
        parentFragmentManager.setFragmentResult(requestKey, bundleOf("AnalysisDateBottomSheetResultKey" to result))
    }

    override fun close() {
        dismiss()
    }

    override fun injectDependencies() {
        super.injectDependencies()

        // The tracking argument is non-null asserted, so a sheet created without newInstance
        // crashes here.
        DatePickerComponent.builder()
            .appSessionComponent(requireAppSessionComponent())
            .fragment(this)
            .tracking(obtainArguments().getParcelable("TrackingParcelable")!!)
            .build()
            .inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the presenter's date in step with the picker at the moment state is saved.
        presenter.onDateSelected(binding.datePicker.date)
        super.onSaveInstanceState(outState)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return bindRoot(DatePickerBottomSheetBinding.inflate(inflater, container, false))
    }

    override fun showDate(timeFrame: TimeFrame) {
        withViewBinding {
            // Ordering 0 runs the transition's parts together, animating the visibility and mode
            // changes below at once.
            TransitionManager.beginDelayedTransition(root, androidx.transition.AutoTransition().setOrdering(0))

            when (timeFrame) {
                is TotalTimeFrame -> {
                    datePicker.isVisible = false
                    allData.isVisible = true
                }
                is PeriodTimeFrame -> {
                    allData.isVisible = false
                    datePicker.isVisible = true
                    datePicker.mode = timeFrame.toPickerMode()
                    datePicker.date = timeFrame.date
                }
            }

            // If this changes the selected tab, onTabSelected fires and reports the date and
            // period to the presenter again; if the tab is already selected, the no-op
            // onTabReselected runs instead.
            tabLayout.selectTab(tabLayout.getTabAt(toTabPosition(timeFrame)))
        }
    }

    private fun PeriodTimeFrame.toPickerMode(): Mode {
        // Example: Months maps to MonthYear, so the picker drops the day; periods without a
        // mapping throw.
        return when (period) {
            TimePeriod.Days -> Mode.DayMonthYear
            TimePeriod.Months -> Mode.MonthYear
            TimePeriod.Years -> Mode.Year
            else -> throw IllegalArgumentException("Not supported time period")
        }
    }

    /**
     * Must mirror the position order handled in addTabListener, or showDate would select a tab
     * that reports a different period.
     */
    private fun toTabPosition(frame: TimeFrame): Int {
        return when (frame) {
            is PeriodTimeFrame -> {
                when (frame.period) {
                    TimePeriod.Days -> 0
                    TimePeriod.Months -> 1
                    TimePeriod.Years -> 2
                    else -> throw IllegalArgumentException("Not supported time period")
                }
            }
            is TotalTimeFrame -> 3
            else -> error("Unsupported time period")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(tracking: DatePickerConfig, timeConstraints: TimeConstraints?, requestKey: String): DatePickerBottomSheetFragment {
            // Arguments are filled before the fragment is attached; a null timeConstraints is
            // stored as-is and leads onViewCreated to apply no bounds.
            return DatePickerBottomSheetFragment().apply {
                obtainArguments().putParcelable("TrackingParcelable", tracking)
                obtainArguments().putSerializable("TimeConstraints", timeConstraints)
                obtainArguments().putString("AnalysisDateBottomSheetRequestKey", requestKey)
            }
        }
    }
}
