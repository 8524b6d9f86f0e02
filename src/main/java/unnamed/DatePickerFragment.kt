package unnamed

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.picker.date.DatePickerScreen
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class DatePickerFragment :
    BaseFragment2<DatePickerPresenter, FragmentDatePickerBinding>(),
    DatePickerView {

    override val dismissible = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Saved state wins over the arguments, so a selection survives recreation instead of
        // resetting to the initial date.
        requireComponent().also { component ->
            val viewState =
                getSavedState(savedInstanceState)
                    ?: DatePickerScreen.ViewState(createInitialTime(requireArguments()), null)

            presenter = DoubleCheck.provider(
                ScreenPresenterFactory(
                    InstanceFactory.create(this),
                    ComponentProvider7(component, 4),
                    InstanceFactory.create(viewState),
                    1
                )
            ).get() as DatePickerPresenter
        }
    }

    private fun createInitialTime(arguments: Bundle): Instant {
        // A missing argument or one that is not a Date yields null through the safe cast.
        val date = arguments.getSerializable(KEY_INITIAL_DATE) as? Date
        // Without an initial date the picker starts at the current time.
        return date?.toInstant() ?: Instant.now()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result data is optional; the presenter is told only when it was passed.
        val resultData = requireArguments().getString(KEY_RESULT_DATA)
        if (resultData != null) {
            presenter.setResultData(resultData)
        }
    }

    override fun bindViews(viewBinding: FragmentDatePickerBinding, savedInstanceState: Bundle?) =
        with(binding) {
            val arguments = requireArguments()

            datePicker.setOnDateChangedListener(presenter)

            // Each bound is applied only when set in the constraints; a missing bound leaves that
            // side unchanged.
            initTimeConstraints(arguments)

            // Not all of our screens use a title, so the toolbar title is only set when one
            // was passed.
            val title = arguments.getInt(KEY_TITLE, NO_ARG)
            // NO_ARG is 0, which is never a valid Android resource id, so it marks an absent
            // argument.
            if (title != NO_ARG) {
                toolbar.title = getString(title)
            }

            val headerLabel = arguments.getInt(KEY_HEADER, NO_ARG)
            // GONE rather than INVISIBLE, so a missing header takes no space above the picker.
            if(headerLabel!= NO_ARG){
                chooseDateHeader.visibility = View.VISIBLE
                chooseDateHeader.setTitle(getString(headerLabel))
            } else {
                chooseDateHeader.visibility = View.GONE
            }


            (arguments.getSerializable(KEY_INITIAL_TIME_ZONE) as? TimeZone)?.let { timeZone ->
                datePicker.zoneId = timeZone.toZoneId()
            }

            // Navigation clicks on the toolbar are handled by this fragment.
            toolbar.bindNavigationClick(this@DatePickerFragment)

            buttonSave.setOnClickListener {
                presenter.onSaveClicked()
            }
            // The same string is used as the save button's content description.
            buttonSave.setUdpContentDescription(getString(R.string.common_save))
        }

    private fun FragmentDatePickerBinding.initTimeConstraints(fragmentArguments: Bundle) {
        val timeConstraints = fragmentArguments.getSerializable(KEY_TIME_CONSTRAINTS) as?
                TimeConstraints

        if (timeConstraints != null) {
            timeConstraints.startInstant?.let { presenter.setMinimumInstant(it) }
            timeConstraints.endInstant?.let { presenter.setMaximumInstant(it) }
        }
    }

    override fun setInstant(instant: Instant) {
        binding.datePicker.instant = instant
    }

    override fun setLowerBoundary(instant: Instant?) {
        binding.datePicker.setLowerBoundaryDate(instant)
    }

    override fun setUpperBoundary(instant: Instant?) {
        binding.datePicker.setUpperBoundaryDate(instant)
    }

    /**
     * The result is posted through the activity's fragment manager under
     * DATE_PICKER_FRAGMENT_REQUEST_KEY, as a Date keyed by screenKey, so listeners read a Date,
     * not an Instant.
     */
    override fun onDateSelected(screenKey: String, selectedInstant: Instant) {
        requireActivity().supportFragmentManager.setFragmentResult(
            DATE_PICKER_FRAGMENT_REQUEST_KEY,
            bundleOf(screenKey to Date.from(selectedInstant))
        )
    }

    /**
     * The parent only supplies layout params; attachToParent is false because the fragment
     * attaches the view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDatePickerBinding.inflate(inflater, parent, false)

    companion object {
        /**
         * Time zone of the date picker as a serializable object of [TimeZone].
         *
         * This argument is optional.
         */
        const val KEY_INITIAL_TIME_ZONE = "DatePickerFragmentTimeZone"

        /**
         * Initial date that the dialog should be initialized to as a serializable object of
         * [Date].
         */
        const val KEY_INITIAL_DATE = "DatePickerFragmentInitialDate"

        /**
         * Time constraints that the dialog should be initialized to as a serializable object of
         * [TimeConstraints].
         */
        const val KEY_TIME_CONSTRAINTS = "TimeConstraints"

        /**
         * The request key of the fragment result that carries the selected [Date].
         */
        const val DATE_PICKER_FRAGMENT_REQUEST_KEY = "DatePickerFragmentRequestKey"

        const val DEFAULT_FLAG = 0

        /**
         * Optional string argument that is handed to the presenter when the fragment is created.
         */
        private const val KEY_RESULT_DATA = "DatePickerFragmentResultData"

        /**
         * String resource id of the toolbar title.
         */
        private const val KEY_TITLE = "title"
        /**
         * Use this arg to display a headline above the date picker
         */
        private const val KEY_HEADER = "header"

        // Default for the optional resource id arguments KEY_TITLE and KEY_HEADER.
        private const val NO_ARG = 0
    }

}
