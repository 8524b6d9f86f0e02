/*
 * Shows the comparison wizard step where the user picks a start date and an end date, and passes
 * the picks to its presenter. Taps on the two pickers, the help button and the continue button all
 * go to the presenter. The ScheduleListener2 methods either open the shared date bottom sheet or
 * write a date text into a picker. The sheet reports back through fragment results, and its
 * request key decides whether onStartTimeChanged or onEndTimeChanged gets the result bundle. The
 * result listeners are registered in onCreate, and the presenter is built in injectDependencies.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen
import com.zenbetor.vicare.view.ComparisonDatePickerView
import com.zenbetor.vicare.view.Divider
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.util.Date
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ComparisonReferencePickerFragment : BaseFragment2<ComparisonReferencePickerPresenter, ComparisonReferencePickerBinding>(), ScheduleListener2 {

    override fun isSelectable() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // There is one listener per key. Both date sheets are the same class, so only the key
        // placed in the sheet's params decides which presenter method gets the result.
        observeFragmentResult(START_DATE_REQUEST_KEY) { _, result ->
            presenter.onStartTimeChanged(result)
        }

        observeFragmentResult(END_DATE_REQUEST_KEY) { _, result ->
            presenter.onEndTimeChanged(result)
        }
    }

    override fun bindViews(binding: ComparisonReferencePickerBinding, savedInstanceState: Bundle?) {
        binding.toolbar.navigationClick(this)
        binding.helpButton.setOnClickListener { presenter.showHelp() }
        binding.startPicker.setOnClickListener { presenter.selectStartTime() }
        binding.endPicker.setOnClickListener { presenter.selectEndTime() }
        binding.continueButton.setOnClickListener { presenter.onContinueClicked() }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComparisonReferencePickerBinding? {
        // The layout is inflated without being attached to the container, as a view binding
        // expects.
        val root = inflater.inflate(R.layout.fragment_comparison_wizard_reference_picker, container, false)
        // id always holds the view being looked up, so a failed lookup names exactly that view in
        // the error. Example: if appBar and continueButton are found but divider is not, id is
        // R.id.divider when the chain stops.
        var id = R.id.appBar
        // appBar, divider, image, stepDescription and stepTitle are only checked for presence.
        // They are not passed to the binding.
        if (ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout? != null) {
            id = R.id.continueButton
            val continueButton = ViewBindings.findChildViewById(root, R.id.continueButton) as Button?
            if (continueButton != null) {
                id = R.id.divider
                if (ViewBindings.findChildViewById(root, R.id.divider) as Divider? != null) {
                    id = R.id.endPicker
                    val endPicker = ViewBindings.findChildViewById(root, R.id.endPicker) as ComparisonDatePickerView?
                    if (endPicker != null) {
                        id = R.id.helpButton
                        val helpButton = ViewBindings.findChildViewById(root, R.id.helpButton) as ImageView?
                        if (helpButton != null) {
                            id = R.id.image
                            if (ViewBindings.findChildViewById(root, R.id.image) as ImageView? != null) {
                                id = R.id.startPicker
                                val startPicker = ViewBindings.findChildViewById(root, R.id.startPicker) as ComparisonDatePickerView?
                                if (startPicker != null) {
                                    id = R.id.stepDescription
                                    if (ViewBindings.findChildViewById(root, R.id.stepDescription) as TextView? != null) {
                                        id = R.id.stepTitle
                                        if (ViewBindings.findChildViewById(root, R.id.stepTitle) as TextView? != null) {
                                            id = R.id.toolbar
                                            val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                                            if (toolbar != null) {
                                                // The root is cast to LinearLayout, so the layout's
                                                // top-level view must be one.
                                                return ComparisonReferencePickerBinding(
                                                    root as LinearLayout,
                                                    continueButton,
                                                    endPicker,
                                                    helpButton,
                                                    startPicker,
                                                    toolbar
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. getResourceName turns the numeric id into a readable
        // resource name for the message.
        Errors.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    /**
     * Opens the date sheet for the end date. It starts at fromDate, is titled common_end and
     * returns its pick under END_DATE_REQUEST_KEY, which routes the result to onEndTimeChanged.
     * The tracking labels are the same start-date strings used by removeSchedule.
     */
    override fun setSchedule(fromDate: Date, timeConstraints: TimeConstraints) {
        val tracking = DatePickerTracking(
            "advanced_reports_comparison_start_date",
            "advanced_reports_comparison_start_date_action",
            "dialog_set",
            "dialog_cancel"
        )
        val title = resources.getString(R.string.common_end)
        val params = AnalysisDateBottomSheetParams(
            tracking,
            fromDate.toInstant(),
            timeConstraints,
            END_DATE_REQUEST_KEY,
            title
        )
        // Both date sheets use this same tag, and the lambda builds the sheet from the params
        // above.
        showDialogIfAbsentWithDefaults("AdvancedReportsDateBottomSheet", false) {
            AnalysisDateBottomSheetScreen.newInstance(params)
        }
    }

    /**
     * Same as setSchedule but for the start date: the sheet is titled common_start and uses
     * START_DATE_REQUEST_KEY, so its result goes to onStartTimeChanged.
     */
    override fun removeSchedule(fromDate: Date, timeConstraints: TimeConstraints) {
        val tracking = DatePickerTracking(
            "advanced_reports_comparison_start_date",
            "advanced_reports_comparison_start_date_action",
            "dialog_set",
            "dialog_cancel"
        )
        val title = resources.getString(R.string.common_start)
        val params = AnalysisDateBottomSheetParams(
            tracking,
            fromDate.toInstant(),
            timeConstraints,
            START_DATE_REQUEST_KEY,
            title
        )
        showDialogIfAbsentWithDefaults("AdvancedReportsDateBottomSheet", false) {
            AnalysisDateBottomSheetScreen.newInstance(params)
        }
    }

    /**
     * The given text is shown as the start picker's date.
     */
    override fun showMessage(text: String) {
        binding.startPicker.setDate(text)
    }

    /**
     * The given text is shown as the end picker's date.
     */
    override fun showError(text: String) {
        binding.endPicker.setDate(text)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = component
        val languageController = component.coreComponent().languageController()
        // The factory gets this fragment, a component-backed provider and the language controller.
        // DoubleCheck makes the provider return one cached instance, and get is called at once, so
        // the presenter is set when this method returns.
        presenter = DoubleCheck.provider(
            ThreeProviderFactory(
                InstanceFactory.create(this),
                ComponentProvider7(appComponent, 4),
                LanguageControllerProvider(languageController, 2),
                2
            )
        ).get() as ComparisonReferencePickerPresenter
    }

    /**
     * Registers [listener] for the fragment results under [requestKey] (the date sheet's result
     * bundle): the same as FragmentUtils.registerResultListener.
     */
    private fun observeFragmentResult(requestKey: String, listener: (String, Bundle) -> Unit) =
        FragmentUtils.registerResultListener(this, requestKey, listener)

    companion object {
        // The two keys must differ, because they are the only thing that separates start results
        // from end results.
        private const val START_DATE_REQUEST_KEY = "Comparison_startDateRequestKey"
        private const val END_DATE_REQUEST_KEY = "Comparison_endDateRequestKey"
    }
}
