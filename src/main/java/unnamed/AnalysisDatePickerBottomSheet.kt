/*
 * Runs a bottom sheet with a tab row, a horizontal date picker, an all-data label and a done
 * button, and sends the chosen TimeFrame back to the parent fragment. newInstance stores the
 * starting time frame, tracking object, constraints and result key in the arguments, and
 * injectDependencies reads them back to build the presenter, so the arguments must be set before
 * the fragment is created. The presenter then drives the sheet through setStartTimeFrame and
 * setEndTimeFrame. onSaveInstanceState hands it the picker's instant.
 */
package unnamed

import androidx.core.os.bundleOf
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import com.zenbetor.vicare.screen.analysis.bottomsheet.analysis.date.DatePickerBottomSheetScreen
import com.zenbetor.vicare.view.HorizontalDatePicker
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import kotlin.jvm.JvmStatic
import dagger.internal.DoubleCheck
import unnamed.ActionDispatcher4 as BindingLambdas

class AnalysisDatePickerBottomSheet : AnalysisDatePickerView,
    BaseViewBindingSheet<ScheduleEventListener, FragmentHemsEnergyBottomSheetDateBinding>() {

    /**
     * Runs a binding action built from kind 11, the time frame and this sheet against the current
     * binding, so it only works while the view is bound.
     */
    override fun setStartTimeFrame(timeFrame: TimeFrame) {
        BindingLambdas(11, timeFrame, this).invoke(requireBinding())
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        prepareInjection()
        // Tracking is required here even though newInstance accepts null; without it no presenter
        // is built and control falls to the failure call at the end.
        val parcelable = requireArgs().getParcelable<Parcelable>(TRACKING_PARCELABLE)
        if (parcelable != null) {
            val tracking = parcelable as DatePickerTracking
            // A ViewState saved under SAVED_STATE wins, so a recreated sheet resumes its earlier
            // state; only a fresh start builds one from the TimeFrame argument.
            val viewState = savedInstanceState?.getParcelable<Parcelable>(SAVED_STATE) as DatePickerBottomSheetScreen.ViewState?
                ?: run {
                    val timeFrame = (requireArgs().getSerializable(TIME_FRAME) as TimeFrame)
                    DatePickerBottomSheetScreen.ViewState(timeFrame)
                }
            // DoubleCheck is read at once with get, yielding one presenter built from this view,
            // the chosen ViewState and the tracking object.
            presenter = DoubleCheck.provider(
                PresenterProviders(
                    InstanceProviders.of<AnalysisDatePickerBottomSheet>(this),
                    InstanceProviders.of<DatePickerBottomSheetScreen.ViewState>(viewState),
                    InstanceProviders.of<DatePickerTracking>(tracking), 2
                )
            ).get() as ScheduleEventListener
            return
        }
        Failures.requiredValueMissing("Required value was null.")
    }


    override fun setEndTimeFrame(timeFrame: TimeFrame) {
        // Falls back to the key's own name when no result key was stored. Example: resultKey
        // "dateResult" makes the parent receive "dateResult" with the time frame under
        // AnalysisDateBottomSheetResultKey.
        val requestKey = requireArgs().getString(REQUEST_ANALYSIS_DATE_BOTTOM_SHEET_REQUEST_KEY,
            REQUEST_ANALYSIS_DATE_BOTTOM_SHEET_REQUEST_KEY)
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(Pair(RESULT_ANALYSIS_DATE_BOTTOM_SHEET_RESULT_KEY, timeFrame)))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The picker's instant reaches the presenter before super runs, so it is recorded ahead of
        // the base class's own saving.
        requirePresenter().saveSelectedInstant(requireBinding().datePicker.getInstant())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.screen_energyData_analysis_bottom_sheet_date_title))
        setSubtitle(null, getString(R.string.screen_energyData_analysis_bottom_sheet_date_subtitle))
        LambdaDispatcher9(this, 10).invoke(requireBinding())
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val inflate = inflater.inflate(R.layout.fragment_hems_energy_bottom_sheet_date, container, false)
        // missingId names the view being looked up at each step, so a null lookup reports that
        // view's resource name, for example the date picker's ID when only it is absent.
        var missingId = R.id.allData
        val allData = ViewBindings.findChildViewById(inflate, R.id.allData) as TextView?
        if (allData != null) {
            missingId = R.id.datePicker
            val datePicker = ViewBindings.findChildViewById(inflate, R.id.datePicker) as HorizontalDatePicker?
            if (datePicker != null) {
                missingId = R.id.done
                val done = ViewBindings.findChildViewById(inflate, R.id.done) as Button?
                if (done != null) {
                    missingId = R.id.tabLayout
                    val tabLayout = ViewBindings.findChildViewById(inflate, R.id.tabLayout) as TabLayout?
                    if (tabLayout != null) {
                        return attachBinding(
                            FragmentHemsEnergyBottomSheetDateBinding(
                                inflate as ConstraintLayout, allData, datePicker, done, tabLayout
                            )
                        )
                    }
                }
            }
        }
        // Reached only when a child view is missing; the root must also be a ConstraintLayout for
        // the binding above.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
        return null
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val TIME_FRAME = "TimeFrame"
        private const val TRACKING_PARCELABLE = "TrackingParcelable"
        private const val TIME_CONSTRAINTS = "TimeConstraints"
        private const val SAVED_STATE = "SAVED_STATE"
        private const val REQUEST_ANALYSIS_DATE_BOTTOM_SHEET_REQUEST_KEY = "AnalysisDateBottomSheetRequestKey"
        private const val RESULT_ANALYSIS_DATE_BOTTOM_SHEET_RESULT_KEY = "AnalysisDateBottomSheetResultKey"

        @JvmStatic
        fun newInstance(timeFrame: TimeFrame, tracking: DatePickerTracking?, timeFrameConstraints: TimeConstraints?, resultKey: String) = AnalysisDatePickerBottomSheet().apply {
            requireArgs().putSerializable(TIME_FRAME, timeFrame)
            requireArgs().putParcelable(TRACKING_PARCELABLE, tracking)
            requireArgs().putSerializable(TIME_CONSTRAINTS, timeFrameConstraints)
            requireArgs().putString(REQUEST_ANALYSIS_DATE_BOTTOM_SHEET_REQUEST_KEY, resultKey)
        }

    }



}
