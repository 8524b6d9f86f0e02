/*
 * Provides the shared base for the tariff setup fragments: it answers the TariffsView2 calls by
 * navigating, showing snackbars, changing the toolbar or opening alert dialogs. Each dialog is
 * opened through showDialogIfAbsent under a tag string, and the user's answers come back through
 * the AlertResultCallbacks methods, which match that tag and call back into the presenter, so
 * control runs view to dialog to presenter. Navigation goes through the navController property,
 * and toolbarBinding is read from onBindBinding onward, so subclasses must be able to supply it by
 * then.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.TariffsActivity
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.success.TariffSuccessConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType

import unnamed.ActionGlobalEditVolumePrice
import unnamed.ActionOnlyDirections
import unnamed.BasePriceSummaryReturnDirections
import unnamed.BaseFragment2
import unnamed.MainActivityBinding
import androidx.viewbinding.ViewBinding
import unnamed.TariffDynamicPriceSummaryDirections
import unnamed.TariffSuccessEvent
import unnamed.TariffWorkingPriceEditArgs
import unnamed.TariffsView2
import unnamed.ToolbarBinding
import unnamed.bindNavigationClick
import unnamed.CompatUtils2.failWith
import unnamed.LazyFragmentValue
import unnamed.showDialogIfAbsent

abstract class AbstractTariffScreen<P : TariffsScreenActions, B : ViewBinding> :
    BaseFragment2<P, B>(),
    TariffsView2,
    AlertResultCallbacks {

    /**
     * Dialog tags; the callback methods compare the incoming action string against these, so each
     * dialog's answers are routed by the tag it was opened under.
     */
    companion object {
        private const val DRAFT_DIALOG = "DraftDialog"
        private const val DATA_LOSS_DIALOG = "DataLossDialog"
        private const val CLOSE_DIALOG = "CloseDialog"
        private const val INCORRECT_WIRING_DIALOG = "IncorrectWiringSchemeDialog"
    }

    /**
     * Fixed at true, so isSelectable always returns true.
     */
    val backNavigationEnabled = true

    abstract val toolbarBinding: ToolbarBinding

    /**
     * Resolved through LazyFragmentValue instead of at construction, because findNavController
     * only works once the fragment is attached to a navigation host.
     */
    val navController: NavController by LazyFragmentValue(this) { findNavController() }

    override fun onBindBinding(binding: B, savedInstanceState: Bundle?) {
        // Routes toolbar navigation clicks to this fragment.
        toolbarBinding.toolbar.bindNavigationClick(this)
    }

    final override fun isSelectable() = backNavigationEnabled

    // TariffsView

    final override fun setSwitchEnabled(isEnabled: Boolean) {
        // Maps the switch state straight onto the loading indicator of the base class.
        setLoading(isEnabled)
    }

    final override fun showDescription(description: String) {
        // Needs an attached activity whose layout has a view with id root; the snackbar is
        // anchored there instead of on this fragment's view.
        requireActivity().findViewById<View>(R.id.root)
            .let { rootView -> InfoSnackbar.Builder.createWithText(rootView, description) }
            .show()
    }

    final override fun showTitleRes(@StringRes titleRes: Int) {
        // Reveals the subtitle, which can otherwise stay hidden, and renders the resource as HTML.
        with(toolbarBinding.toolbarSubtitleTextView) {
            isVisible = true
            setHtmlText(titleRes)
        }
    }

    final override fun showTitle(title: String) {
        // Opens the working-price editor in Add mode for a static price, passing the title as its
        // last argument.
        val screenMode = TariffWorkingPriceEditScreen.Mode.Add
        val args = TariffWorkingPriceEditArgs(
            TariffWorkingPriceType.STATIC,
            screenMode,
            title,
        )
        navController.navigate(args)
    }

    final override fun showTariffName(tariffName: String) {
        // Opens the volume-price editor for a first tiered price, passing the tariff name through.
        val screenType = EditVolumePriceScreenType.ADD_FIRST_TIERED_PRICE
        val navigationAction = ActionGlobalEditVolumePrice(
            0,
            EditVolumePriceScreenStartedFrom.DEFAULT,
            screenType,
            tariffName,
        )

        navController.navigate(navigationAction)
    }

    final override fun showContent() {
        (activity as? MainActivity)
            ?.let { it.binding as MainActivityBinding }
            ?.rootView
            ?.clearFocus()
    }

    final override fun setToolbarConfiguration(toolbarConfiguration: CommonTariffToolbarConfiguration) {
        with(toolbarBinding) {
            with(toolbarConfiguration) {
                // The resource title is set before the string title, so when a configuration
                // carries both the string title wins.
                titleRes?.run(toolbar::setTitle)
                title?.run(toolbar::setTitle)
                toolbar.navigationIcon = requireContext().getDrawable(navigationIconRes)
                closeButton.apply {
                    // Pressing close goes to navigateBack, which opens the save-draft dialog
                    // instead of leaving at once.
                    setOnClickListener { navigateBack() }

                    // The button is only ever made visible here; with mode NONE its current
                    // visibility is left as it is.
                    if (closeButtonMode != CommonTariffToolbarConfiguration.CloseButtonMode.NONE) {
                        isVisible = true
                    }
                }
                // The action button is shown and wired only when a close handler is supplied.
                closeHandler?.let { closeHandler ->
                    actionButton.apply {
                        isVisible = true
                        setOnClickListener { closeHandler() }
                    }
                }
            }
        }
    }

    final override fun showTariffStatus(id: String, connectivity: TariffType, status: TariffStatus) {
        // The raw id is wrapped in TariffId before being handed to the success screen
        // configuration.
        val args = TariffSuccessEvent(
            TariffSuccessConfiguration(TariffId(id), connectivity, status),
        )
        navController.navigate(args)
    }

    final override fun showMessage(message: String) {
        // Same destination as showTariffName, but for a first time-based price.
        val action = ActionGlobalEditVolumePrice(
            0,
            EditVolumePriceScreenStartedFrom.DEFAULT,
            EditVolumePriceScreenType.ADD_FIRST_TIME_BASED_PRICE,
            message,
        )

        navController.navigate(action)
    }

    final override fun showOption(tariffName: String, isFromSummary: Boolean) {
        // From a summary the user returns to the base price summary; otherwise a global action
        // goes back to base price selection.
        val action = if (isFromSummary) {
            BasePriceSummaryReturnDirections(
                VolumePriceSummaryScreenType.BASE_PRICE,
                EditVolumePriceScreenStartedFrom.DEFAULT,
                tariffName,
            )
        } else {
            ActionOnlyDirections(R.id.action_global_base_price_selection_return)
        }
        navController.navigate(action)
    }

    final override fun showWarning(warning: String) {
        TariffDynamicPriceSummaryDirections(warning)
            .let(navController::navigate)
    }

    final override fun clearFields() {
        // Pops back to the tariffs entry screen while keeping it, because inclusive is false.
        navController.popBackStack(R.id.tariffsEntryFragment, false)
    }

    final override fun showSaveButton() {
        // Shows the generic error text as a snackbar through showDescription.
        showDescription(getString(R.string.common_generic_error))
    }

    final override fun hideSaveButton() {
        // Opens the data-loss warning under CLOSE_DIALOG, so its answers follow the close
        // branches: the action calls onCancelClicked and a dismissal calls onConfirmClicked.
        showDialogIfAbsent(CLOSE_DIALOG) {
            AlertDialogFragment.newInstance(
                params = TariffsDialog.CommonDialogType.createAlertParams(
                    requireContext(),
                    TariffsDialog.CommonDialogType.DataLossWarning,
                ),
            )
        }
    }

    /**
     * Shows a short message through the host activity's alert manager (as the tariff view
     * models' toaster does).
     */
    fun showToast(message: String) {
        // With no alert manager the safe call skips, and nothing is shown.
        getAlertManager()?.showMessage(message)
    }

    final override fun showErrorCode(@StringRes errorCodeStringId: Int) {
        requireActivity().findViewById<View>(R.id.root)
            .let { rootView -> InfoSnackbar.Builder.createWithText(rootView, getString(errorCodeStringId)) }
            .show()
    }

    final override fun showRetry() {
        val activity = requireActivity()
        // Only a TariffsActivity host is finished; any other host is reported through failWith.
        when (activity) {
            is TariffsActivity -> activity.finish()
            else -> failWith("Tariffs Activity not present", logger)
        }
    }

    final override fun showAlertDialog(alertDialogFragmentParams: AlertDialogFragmentParams) {
        // Every caller-supplied dialog shares the single tag "Dialog".
        showDialogIfAbsent("Dialog") {
            AlertDialogFragment.newInstance(alertDialogFragmentParams)
        }
    }

    final override fun showLoading6() {
        // Opens the unsupported-country dialog.
        showDialogIfAbsent("UnsupportedCountryDialog") {
            AlertDialogFragment.newInstance(
                params = TariffsDialog.CommonDialogType.createAlertParams(
                    requireContext(),
                    TariffsDialog.CommonDialogType.UnsupportedCountry,
                ),
            )
        }
    }

    fun showDataLossDialog() {
        // The same data-loss warning as hideSaveButton, but under DATA_LOSS_DIALOG, so a dismissal
        // calls onCloseClicked instead of onConfirmClicked.
        showDialogIfAbsent(DATA_LOSS_DIALOG) {
            AlertDialogFragment.newInstance(
                params = TariffsDialog.CommonDialogType.createAlertParams(
                    requireContext(),
                    TariffsDialog.CommonDialogType.DataLossWarning,
                ),
            )
        }
    }

    final override fun hideContent() {
        // Opens the operation-failed dialog after a save error.
        showDialogIfAbsent("TariffSavingErrorDialog") {
            AlertDialogFragment.newInstance(
                params = TariffsDialog.CommonDialogType.createAlertParams(
                    requireContext(),
                    TariffsDialog.CommonDialogType.OperationFailed,
                ),
            )
        }
    }

    /**
     * The presenters call this for the errors that the tariff cannot be set up for this system
     * (wiring scheme not supported, gateway not found, tariff type not allowed); the compose
     * screens answer the same three errors with the incorrect wiring scheme dialog.
     */
    final override fun showEmptyState() = hideLoading()

    final override fun hideLoading() {
        // None of the callback methods has a branch for this tag, so answering this dialog calls
        // nothing on the presenter.
        showDialogIfAbsent(INCORRECT_WIRING_DIALOG) {
            AlertDialogFragment.newInstance(
                params = TariffsDialog.CommonDialogType.createAlertParams(
                    requireContext(),
                    TariffsDialog.CommonDialogType.IncorrectWiringScheme,
                ),
            )
        }
    }

    final override fun showProvider(provider: String) {
        with(toolbarBinding.toolbarSubtitleTextView) {
            isVisible = true
            setHtmlText(provider)
        }
    }

    final override fun navigateBack() {
        // Back navigation only asks; whether the screen is left is decided by the presenter once
        // the save-draft dialog returns an answer.
        showDialogIfAbsent(DRAFT_DIALOG) {
            AlertDialogFragment.newInstance(
                params = TariffsDialog.CommonDialogType.createAlertParams(
                    requireContext(),
                    TariffsDialog.CommonDialogType.SaveDraft,
                ),
            )
        }
    }

    // AlertResultCallbacks

    override fun onAlertAction(action: String) {
        // For the draft or close dialog the main action calls onCancelClicked; any other tag is
        // ignored.
        when (action) {
            DRAFT_DIALOG, CLOSE_DIALOG -> presenter.onCancelClicked()
        }
    }

    final override fun onAlertCancel(action: String) {
        when (action) {
            // Cancelling the draft dialog asks the presenter to save a draft.
            DRAFT_DIALOG -> presenter.onSaveDraftClicked()
        }
    }

    override fun onAlertDismiss(action: String) {
        // The fragment found under this tag is cast to AlertDialogFragment, so nothing else may
        // use a dialog tag.
        parentFragmentManager.findFragmentByTag(action)
            ?.let { (it as AlertDialogFragment).dismiss() }

        // The dismissed fragment is closed before the presenter runs, so the presenter sees the
        // dialog already gone.
        when (action) {
            DATA_LOSS_DIALOG -> presenter.onCloseClicked()
            CLOSE_DIALOG, DRAFT_DIALOG -> presenter.onConfirmClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start so that dialog results are delivered to this fragment again
        // after it comes back; only these four tags are passed.
        AlertResultCallbacks.attach(this, this, listOf(CLOSE_DIALOG, DATA_LOSS_DIALOG, DRAFT_DIALOG, INCORRECT_WIRING_DIALOG))
    }
}
