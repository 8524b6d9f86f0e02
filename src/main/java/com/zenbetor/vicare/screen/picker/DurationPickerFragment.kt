/*
 * Shows a duration picker screen and returns the chosen value. The view model is built from the
 * app component's back callback and the request data argument. renderState draws
 * DurationPickerScreen, treats the view as its presenter, and routes the screen's result and help
 * callbacks to setResult and showHelp.
 */
package com.zenbetor.vicare.screen.picker

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import unnamed.AppComponent
import unnamed.BaseScreenView2
import unnamed.BaseViewModelFragment
import unnamed.DurationPickerPresenter
import unnamed.FragmentUtils
import unnamed.ParcelableArgFragmentFactory
import unnamed.SwitchedSupplier
import androidx.lifecycle.viewmodel.CreationExtras

class DurationPickerFragment : BaseViewModelFragment<DurationPicker.ViewState, BaseScreenView2>() {
    /**
     * Read on first access, which createViewModelWith triggers when it builds the view model.
     */
    private val requestData: DurationPicker.DurationPickerRequestData by lazyArgument(this)

    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent
    ) = DurationPickerViewModel(
        appComponent.backCallback!!,
        requestData
    )

    @Composable
    override fun renderState(
        state: DurationPicker.ViewState,
        v: BaseScreenView2
    ) {
        // The cast throws a ClassCastException if the given view does not implement
        // DurationPickerPresenter.
        DurationPickerScreen(
            state = state,
            interaction = v as DurationPickerPresenter,
            onSetResult = ::setResult,
            onShowHelp = ::showHelp,
        )
    }

    // Hands the picked duration back to the requesting screen through the activity's fragment manager.
    private fun setResult(resultData: DurationPicker.DurationPickerResultData) {
        requireActivity().supportFragmentManager.setFragmentResult(
            "DurationPickerFragmentRequestCode",
            bundleOf("DurationPickerFragmentResultData" to resultData)
        )
    }

    private fun showHelp(help: DurationPicker.DurationPickerHelpBottomSheetDescription) {
        FragmentUtils.showDialogIfAbsent(
            this,
            "MeasurementDescriptionBottomSheetFragment",
            false,
            SwitchedSupplier(help, 6),
            6
        )
    }

    companion object : ParcelableArgFragmentFactory(
        0,
        ::DurationPickerFragment,
    )
}
