/*
 * Dispatches one callback on variant: values 0 to 8 each pick a fixed action, and every other
 * value falls to the ventilation bypass temperature chooser. Each branch casts target to the
 * presenter or view model type it expects, so target and variant must agree or a
 * ClassCastException is thrown. Most branches update screen state through changeStateSynchronized
 * with copy and return Unit; variant 2 returns whatever load returns and variant 3 returns a pair.
 * The secondary constructor always builds variant 8 around a text field selection state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.TemperatureChooserPresenter as VentilationBypassTemperatureViewModel
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateNoticePresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateInfo
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryViewModel as TariffsEntryPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import kotlin.jvm.internal.Ref
import unnamed.Resource as LoadingState

internal class ViewModelActionHandler(
    @JvmField val target: Any,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    // Only the selection state is kept; the remaining arguments are not used
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        startOffset: Ref.LongRef,
        dragOffset: Ref.LongRef,
        isStartHandle: Boolean
    ) : this(selectionState, 8)

    /**
     * Logs the failure, records the update_error analytics event, then re-enables the button and
     * asks the screen to show the download-failed dialog.
     */
    private fun onFirmwareUpdateError(ex: Throwable): Unit {
        val presenter = target as FirmwareUpdateNoticePresenter
        presenter.log.error("Failed to start the firmware update", ex)
        AnalyticsTracker.trackNamed("src_fw_update_info_action", "update_error")
        presenter.changeStateSynchronized<SrcFirmwareUpdateInfo.ScreenState> {
            copy(
                btnDisabled = false,
                showDownloadFailedDialog = true
            )
        }
    }

    /**
     * The incoming value is ignored; it only sets the loading flag, which the load's doFinally clears.
     */
    private fun onContractDataReset(value: Any?): Unit {
        val presenter = target as TariffsContractDataPresenter
        presenter.changeStateSynchronized<TariffsContractData.ViewState> {
            copy(
                isLoading = true
            )
        }
    }

    /**
     * Success shows the loaded content and hides error and progress, Loading shows progress
     * without error, and Failure leaves the state unchanged.
     */
    private fun onTariffStateChanged(loadingState: LoadingState<*>): Unit {
        val presenter = target as TariffsEntryPresenter
        when (loadingState) {
            is LoadingState.Success -> {
                // The cast assumes the success data is TariffsEntry.ContentData; other data fails
                // here.
                presenter.changeStateSynchronized<TariffsEntry.ViewState> {
                    copy(
                        showError = false,
                        showProgress = false,
                        contentData = loadingState.data as TariffsEntry.ContentData
                    )
                }
                with(presenter.tariffRepository) {
                    // With an active repository and no pending tariff, Household becomes the
                    // default, the "empty" tariff entry gets a dynamic working price, and contract
                    // data input opens for Household; with no current navigation target, the
                    // navigation step is skipped.
                    if (isActive() && pendingTariff == null) {
                        setDefaultType(TariffType.Household)
                        tariffData("empty").setWorkingPriceType(TariffWorkingPriceType.DYNAMIC)
                        presenter.navigator.current()?.let {
                            val inputScreen = ContractDataAction(TariffsContractData.ScreenMode.INPUT, TariffType.Household)
                            it.navigate(inputScreen)
                        }
                    }
                }
            }
            is LoadingState.Loading -> {
                presenter.changeStateSynchronized<TariffsEntry.ViewState> {
                    copy(showError = false, showProgress = true)
                }
            }
            is LoadingState.Failure -> {
                // Nothing to update on failure
            }
        }
        return Unit
    }

    /**
     * The when is an expression, so each branch's last value is the result; branches with nothing
     * to return end in Unit explicitly.
     */
    override fun invoke(value: Any?): Any? = when (this.variant) {
        0 -> {
            val presenter = target as PurchasePackageViewModel
            // Variant 0 expects a Throwable; both progress flags are cleared before the error is
            // passed to handlePurchaseError.
            val e = value as Throwable
            presenter.changeStateSynchronized<PurchasePackage.ScreenState> {
                copy(showInProgress = false, showRestoreInProgress = false)
            }
            presenter.handlePurchaseError(e)
            Unit
        }
        1 -> {
            val presenter = target as SelectDeviceViewModel
            // Variant 1 expects a Pair of two Booleans: first whether the link message was sent,
            // second whether the maximum of SRC devices was reached.
            val pair = value as Pair<*, *>
            val linkMessageSent = pair.first as Boolean
            val maximumSrcDevicesReached = pair.second as Boolean
            // (false, any) proceeds with a plain device, (true, true) shows the maximum-reached
            // dialog, and (true, false) proceeds with an SRC device.
            if (linkMessageSent) {
                if (maximumSrcDevicesReached) {
                    presenter.changeStateSynchronized<SelectDevice.ViewState> {
                        copy(dialog = SelectDevice.Dialog.MaximumSrcDevicesReached)
                    }
                } else {
                    presenter.preferences.proceedWithSrcDevice()
                }
            } else {
                presenter.preferences.proceedWithDevice()
            }
            Unit
        }
        2 -> {
            val presenter = target as SettingsViewModel
            // Variant 2 ignores value and returns the result of load.
            presenter.fullPotentialStore.load()
        }
        3 -> {
            val countryCode = (target as SoftwareUpdateConsentPresenter).countryCode
            val agreementList = value as List<LegalAgreement>
            // Variant 3 matches each agreement's revisionId against the presenter's countryCode.
            // Example: with countryCode X and agreements [(X, not accepted), (X, accepted)], the
            // result is (true, the first entry), because latestAgreement is the first match in
            // list order, not the accepted one.
            val hasSelectedAgreement = agreementList.any { it.revisionId == countryCode && it.accepted }
            // An empty list or no matching agreement yields (false, null).
            val latestAgreement = agreementList.firstOrNull { it.revisionId == countryCode }
            hasSelectedAgreement to latestAgreement
        }
        4 -> {
            val presenter = target as SoftwareUpdatesAgreementViewModel
            // value may be null; it is still logged, then the fetching-failure dialog is set and
            // any agreement content is cleared.
            val ex = value as Throwable?
            presenter.log.error("Error fetching agreement document", ex)
            presenter.changeStateSynchronized<SoftwareUpdatesAgreement.ViewState> {
                copy(
                    agreementFailureType = SoftwareUpdatesAgreement.AgreementFailureDialogType.AgreementFetchingFailure,
                    agreementContent = null
                )
            }
            Unit
        }
        // Variants 5 to 7 delegate to the private handlers above; 6 passes value uncast because
        // its handler ignores it.
        5 -> onFirmwareUpdateError(value as Throwable)
        6 -> onContractDataReset(value)
        7 -> onTariffStateChanged(value as LoadingState<*>)
        8 -> {
            target as TextFieldSelectionState
            // The drag handling always fails at this point
            throw NullPointerException()
        }
        else -> {
            // Any variant outside 0 to 8 lands here, ignores value and only sets the loading flag.
            val presenter = target as VentilationBypassTemperatureViewModel
            presenter.changeStateSynchronized<VentilationBypassTemperatureChooser.ViewState> {
                copy(isLoading = true)
            }
            Unit
        }
    }
}
