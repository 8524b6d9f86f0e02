/*
 * Bottom sheet that lets the user pick one date and hands it to the parent fragment as a fragment
 * result. Arguments stored by newInstance, plus any saved ViewState, feed a presenter built in
 * injectDependencies. showDate, setTimeConstraints and sendResult are the view-interface entry
 * points that configure the picker and emit the result. The picker's current instant goes back to
 * the presenter when Done is tapped and when state is saved.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet.date

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HorizontalDatePicker
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import unnamed.AnalysisDateBinding
import unnamed.orCreateArguments
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetPresenter
import unnamed.AnalysisDateBottomSheetPresenterFactory
import unnamed.BaseViewBindingSheet
import unnamed.InstanceFactory
import unnamed.ScopedProvider2
import unnamed.ViewLabelHelper

class AnalysisDateBottomSheetScreen :
    BaseViewBindingSheet<AnalysisDateBottomSheetPresenter, AnalysisDateBinding>(),
    AnalysisDateBottomSheetView {

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        // Params are stored only by newInstance, so creating the sheet any other way makes this
        // requireNotNull throw.
        val params = requireNotNull(
            orCreateArguments.getParcelable<AnalysisDateBottomSheetParams>(
                "PARAMS"
            )
        )
        checkNotNull(appComponent)

        val initialState = ViewState(
            editedDate = params.initialDate,
        )

        presenter = ScopedProvider2.scopedOf(
            AnalysisDateBottomSheetPresenterFactory(
                InstanceFactory.of(this),
                InstanceFactory.of(savedState?.getParcelable<ViewState>("SAVED_STATE") ?: initialState),
                InstanceFactory.of(params),
                0
            )
        ).get() as AnalysisDateBottomSheetPresenter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val instant = binding.datePicker.instant
        // Pushes the picker's on-screen instant to the presenter before the superclass saves
        // state, because the selection otherwise reaches the presenter only through Done.
        presenter.onInstant(instant)
        super.onSaveInstanceState(outState)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(
            R.layout.fragment_advanced_reports_bottom_sheet_date,
            container,
            false
        )
        // Tracks which lookup failed so the exception names the right view; for example, if
        // datePicker is found but done is not, missingId has already moved to R.id.done.
        var missingId = R.id.datePicker
        val datePicker = ViewBindings.findChildViewById(view, R.id.datePicker) as HorizontalDatePicker?
        if (datePicker != null) {
            missingId = R.id.done
            val done = ViewBindings.findChildViewById(view, R.id.done) as Button?
            if (done != null) {
                val bundle = AnalysisDateBinding(view as LinearLayout, datePicker, done)
                return attachBinding(bundle)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        binding.apply {
            // onInstant runs before onTick so the presenter has the latest picked date when the
            // confirm step runs.
            done.setOnClickListener { presenter.onInstant(datePicker.instant); presenter.onTick() }
            val label = getString(R.string.accessibility_action_save)
            ViewLabelHelper.setAccessibilityLabel(done, label)
        }
    }

    override fun showDate(date: Instant, mode: AnalysisDateBottomSheetParams.PickerMode) {
        binding.datePicker.apply {
            visibility = View.VISIBLE
            // The when is exhaustive over PickerMode: DAY shows day, month and year, and MONTH
            // shows month and year only.
            this.mode = (
                when (mode) {
                    AnalysisDateBottomSheetParams.PickerMode.DAY -> HorizontalDatePicker.Mode.DayMonthYear
                    AnalysisDateBottomSheetParams.PickerMode.MONTH -> HorizontalDatePicker.Mode.MonthYear
                }
            )
            instant = date
        }
    }

    /**
     * The result travels as a java.util.Date under a fixed key, so the listener registered for
     * requestKey must read that same key.
     */
    override fun sendResult(requestKey: String, instant: Instant) {
        val date = Date.from(instant)
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(
                "AdvancedReportsDateBottomSheetResultKey" to date
            )
        )
    }

    override fun setTimeConstraints(timeConstraints: TimeConstraints) {
        binding.datePicker.apply {
            timeZone = TimeZone.getTimeZone(timeConstraints.zoneId)
            // Each bound is applied only when present, so a null start or end leaves the picker's
            // current boundary untouched.
            timeConstraints.start?.also { start -> lowerBoundaryDate = start }
            timeConstraints.end?.also { end -> upperBoundaryDate = end }
        }
    }

    /**
     * Parcelable snapshot of the date being edited; it is the type read back under "SAVED_STATE"
     * when the presenter is built.
     */
    @Parcelize
    data class ViewState(
        val editedDate: Instant,
    ) : Parcelable

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun newInstance(params: AnalysisDateBottomSheetParams) =
            AnalysisDateBottomSheetScreen().apply {
                // Writes params under the same "PARAMS" key that injectDependencies requires.
                with(orCreateArguments) { putParcelable("PARAMS", params) }
            }

    }
}
