/*
 * Base screen for the copy-day steps: it inflates a shared schedule layout, sets the toolbar title
 * and back navigation, and routes next-button taps to the presenter. The presenter then drives it
 * through the view callbacks: it builds a checkable weekday list whose checked state and changes
 * go back to the presenter, enables or styles the next button, scrolls, shows an error dialog and
 * navigates onward. The final navigation carries the chosen day plus its destinations wrapped in
 * WeekDayCollection, and subclasses supply only the prompt text.
 */
package com.zenbetor.vicare.screen.roomsettings.copydays.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import unnamed.ChoiceAdapter
import unnamed.CommonScheduleLayoutBinding
import unnamed.CopyDayDestinationFragmentDirections
import unnamed.CopyDayPresenter
import unnamed.CopyDaySuccessFragmentDirections
import unnamed.CopyDayView
import unnamed.NextButtonConfiguration
import unnamed.BaseFragment2
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable

@Suppress("SpacingBetweenDeclarationsWithAnnotations")
abstract class CopyDayBaseFragment :
        BaseFragment2<CopyDayPresenter, CommonScheduleLayoutBinding>(),
        CopyDayView {

    /**
     * Only assigned in showSelections; scrollToDay reads it, so calling that before any list has
     * been shown throws an uninitialized-property exception.
     */
    lateinit var choiceAdapter: ChoiceAdapter<WeekDay>
    override val isAvailable: Boolean = true

    override fun createBinding(
            inflater: LayoutInflater,
            view: View?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): CommonScheduleLayoutBinding {
        // Ignores view and savedInstanceState and delegates to the open inflateBinding, so a
        // subclass can swap just the inflation.
        return inflateBinding(inflater, container)
    }

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommonScheduleLayoutBinding {
        return CommonScheduleLayoutBinding.inflate(inflater, container)
    }

    /**
     * Each step puts its own prompt (and, on the destination step, the button label) into the
     * layout.
     */
    abstract fun setupPromptText()

    /**
     * Only the toolbar and next button are wired here; setupPromptText is not called from this
     * class.
     */
    override fun onBindBinding(binding: CommonScheduleLayoutBinding, savedInstanceState: Bundle?) {
        setupToolbar(binding, savedInstanceState)
    }

    override fun setupToolbar(
            binding: CommonScheduleLayoutBinding,
            savedInstanceState: Bundle?
    ) {

        with(binding.toolbar) {
            setTitle(R.string.screen_schedule_copyDay_title)
            bindNavigationClick(this@CopyDayBaseFragment)
        }

        binding.nextButton.setOnClickListener { presenter.onNextClicked() }
    }

    override fun showSelections(selections: List<WeekDay>, initialState: Boolean) {
        // The adapter keeps no selection of its own: isChecked asks the presenter for each row and
        // onChanged reports each toggle back, while initialState is passed as the adapter's
        // enabled flag.
        choiceAdapter = ChoiceAdapter(
                enabled = initialState,
                items = selections,
                isChecked = presenter::isItemSelected,
                onBind = { view, item -> view.name = item.getLocalizedName(requireContext()).toString() },
                onChanged = presenter::onCheckedChanged
        )

        val dividerItemDecoration = createDividerWithDrawable(
                requireContext(),
                R.drawable.item_divider_color_background_variant
        )

        binding.scheduleList.apply {
            adapter = choiceAdapter
            addItemDecoration(dividerItemDecoration)
        }
    }

    override fun setToolbarNavigationIcon(drawableRes: Int) {
        binding.toolbar.setNavigationIcon(drawableRes)
    }

    override fun setNextButtonEnabled(value: Boolean) {
        binding.nextButton.isEnabled = value
    }

    override fun setNextButton(configuration: NextButtonConfiguration) {
        binding.nextButton.apply {
            // The text is reset to the standard next label on every call; background and text
            // colour change only when the configuration gives a non-null resource id, otherwise
            // the current look stays.
            setText(R.string.common_nextButton_title)

            configuration.background?.let {
                background = context.getDrawable(it.toInt())
            }

            configuration.textColor?.let {
                setTextColor(ContextCompat.getColor(context, it.toInt()))
            }
        }
    }

    override fun scrollToDay(selectedDay: WeekDay) {
        // Posting defers the scroll until the list has handled its pending layout, after the
        // adapter items are attached.
        binding.scheduleList.post { choiceAdapter.scrollTo(selectedDay) }
    }

    override fun showGenericError() {
        val alertDialogFragmentParams = AlertDialogFragmentParams(
                null,
                getString(R.string.common_generic_error),
                getString(android.R.string.ok)
        )
        val instance = AlertDialogFragment.newInstance(alertDialogFragmentParams)
        // Shown on the child fragment manager under a fixed tag; the dialog has no title and a
        // single OK button.
        instance.show(childFragmentManager, "genericErrorDialog")
    }

    override fun navigateToDaySelected(selectedDay: WeekDay) {
        requireView().findNavController()
                .navigate(CopyDayDestinationFragmentDirections.actionOnDaySelected(selectedDay))
    }

    override fun navigateToCopySuccess(selectedDay: WeekDay, selectedDestinations: List<WeekDay>) {
        requireView().findNavController()
                .navigate(
                        CopyDaySuccessFragmentDirections.actionOnDayCopySuccess(
                                selectedDay,
                                WeekDayCollection(selectedDestinations)
                        )
                )
    }
}
