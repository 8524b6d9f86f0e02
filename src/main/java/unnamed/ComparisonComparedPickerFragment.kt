/*
 * Lets the user choose a start date and an end date for a comparison. Picker and continue clicks
 * are passed to the presenter. The overridden start and end callbacks open a date bottom sheet
 * seeded with a date and optional time constraints. The sheet's result comes back through the
 * request key registered in onCreate and reaches the matching presenter handler. The label setters
 * only show text on the two picker views, so `presenter` must be assigned in injectDependencies
 * before any click or result arrives.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.util.Date
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ComparisonComparedPickerFragment :
    BaseFragment2<ComparisonComparedPickerPresenter, ComparisonComparedPickerBinding>(), TimeConstraintListener {

    override fun isSelectable() = true

    /**
     * Builds the presenter from this fragment instance and from providers taken from the app,
     * screen and installation components.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val analysisComponent = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        val fragmentProvider = InstanceFactory.create(this)
        val appDependencyProvider = AppDependencyProvider(screenComponent, 4)
        val analysisDependencyProvider = AnalysisDependencyProvider(analysisComponent, 0)
        val appServiceProvider = AppServiceProvider(component, 4)
        // DoubleCheck memoizes the provider, and get() is called right away, so the presenter is
        // created during injection and not on first use.
        presenter = DoubleCheck.provider(
            ComparedDatePickerPresenterProvider(
                fragmentProvider,
                appDependencyProvider,
                analysisDependencyProvider,
                appServiceProvider,
                0
            )
        ).get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each request key routes its result to its own handler, so a date picked in the start
        // sheet never reaches onEndDatePicked.
        setDialogResultListener<Date>(START_DATE_REQUEST_KEY) {
            presenter.onStartDatePicked(it)
        }

        setDialogResultListener<Date>(END_DATE_REQUEST_KEY) {
            presenter.onEndDatePicked(it)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComparisonComparedPickerBinding =
        ComparisonComparedPickerBinding.inflate(inflater, container, false)

    override fun bindViews(binding: ComparisonComparedPickerBinding, savedInstanceState: Bundle?) {
        this.binding.toolbar.bindNavigationBack(this)

        // A click only notifies the presenter; no sheet opens until updateStartDate or
        // updateEndDate is invoked.
        this.binding.startPicker.setOnClickListener { presenter.onOpenStartDatePickerClicked() }
        this.binding.endPicker.setOnClickListener { presenter.onOpenEndDatePickerClicked() }
        this.binding.continueButton.setOnClickListener { presenter.onContinueClicked() }
    }

    override fun updateStartDate(
        dateTime: Date,
        allowedDateRange: TimeConstraints?
    ) {
        // resultKey links this sheet to the START_DATE_REQUEST_KEY listener, so the picked date
        // reaches onStartDatePicked. A null allowedDateRange is passed on unchanged as
        // timeConstraints.
        val params = AnalysisDateBottomSheetParams(
            tracking = DatePickerTracking(
                screenNameKey = "advanced_reports_comparison_start_date",
                actionEventKey = "advanced_reports_comparison_start_date_action",
                setEventKey = "dialog_set",
                cancelEventKey = "dialog_cancel"
            ),
            initialDate = dateTime.toInstant(),
            timeConstraints = allowedDateRange,
            resultKey = START_DATE_REQUEST_KEY,
            title = resources.getString(R.string.common_start)
        )
        // This tag is the same one the end-date sheet uses, so both sheets are identified by one
        // tag.
        showDialogIfAbsentWithDefaults("AdvancedReportsDateBottomSheet", false) {
            AdvancedReportsDateBottomSheet.createInstance(params)
        }
    }

    override fun updateEndDate(
        dateTime: Date,
        allowedDateRange: TimeConstraints?
    ) {
        // Mirrors updateStartDate, but uses the end tracking keys, END_DATE_REQUEST_KEY and the
        // end title.
        val params = AnalysisDateBottomSheetParams(
            tracking = DatePickerTracking(
                screenNameKey = "advanced_reports_comparison_end_date",
                actionEventKey = "advanced_reports_comparison_end_date_action",
                setEventKey = "dialog_set",
                cancelEventKey = "dialog_cancel"
            ),
            initialDate = dateTime.toInstant(),
            timeConstraints = allowedDateRange,
            resultKey = END_DATE_REQUEST_KEY,
            title = resources.getString(R.string.common_end)
        )
        showDialogIfAbsentWithDefaults("AdvancedReportsDateBottomSheet", false) {
            AdvancedReportsDateBottomSheet.createInstance(params)
        }
    }

    /**
     * A null label is passed straight to setDate without substitution.
     */
    override fun setStartDateText(label: String?) {
        binding.startPicker.setDate(label)
    }

    override fun setEndDateText(label: String?) {
        binding.endPicker.setDate(label)
    }

    /**
     * Registers [onResult] for the date sheet's result under [requestKey]; the sheet puts the picked
     * value under DATE_RESULT_KEY.
     */
    private fun <T> setDialogResultListener(requestKey: String, onResult: (T) -> Unit) {
        // The cast is unchecked because T is erased. The value's type is only tested when the
        // handler uses it as a Date.
        FragmentUtils.registerResultListener(this, requestKey) { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            onResult(bundle.getSerializable(DATE_RESULT_KEY) as T)
        }
    }

    private companion object {
        /** The key AnalysisDateBottomSheetScreen puts the picked Date under in its result. */
        const val DATE_RESULT_KEY = "AdvancedReportsDateBottomSheetResultKey"

        /**
         * The two request keys must differ, otherwise one listener would receive both sheets'
         * results.
         */
        const val START_DATE_REQUEST_KEY = "ComparisonCompared_startDateRequestKey"
        const val END_DATE_REQUEST_KEY = "ComparisonCompared_endDateRequestKey"
    }
}
