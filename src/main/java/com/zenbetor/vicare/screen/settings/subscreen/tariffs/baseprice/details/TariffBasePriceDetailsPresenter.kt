/*
 * Drives the base price details screen: each user event builds a new ViewState from the current
 * viewState, usually with copy, and pushes it into stateProcessor, which the base view model turns
 * into the rendered state. Validation, merging and the enabled state of the next step are left to
 * stateMapper. The price text is parsed, checked by priceErrorLocator and stored as typed.
 * Choosing a billing period rebuilds the price label from the unit and the formatted period.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.PriceErrorLocator
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore.TariffsReadMoreScreen.ReadMoreType
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import java.util.Locale
import unnamed.AppSchedulers
import unnamed.BasePriceDetailsStateMapper
import unnamed.BillingPeriodFormatter
import unnamed.ErrorHandler
import unnamed.PriceUnitProvider
import unnamed.TariffsNavigator
import unnamed.TariffsReadMoreDestination
import unnamed.TariffsResources

class TariffBasePriceDetailsPresenter(
    ui: ViewIntent,
    val initialState: TariffsBasePriceDetails.ViewState,
    vicareInstallationModelRepository: InstallationModelManager,
    navigator: TariffsNavigator,
    resources: TariffsResources,
    schedulerProvider: AppSchedulers,
    errorHandler: ErrorHandler,
    connectionManager: ConnectionManager,
    serialNumber: String?,
    private val stateMapper: BasePriceDetailsStateMapper,
    private val priceErrorLocator: PriceErrorLocator,
    private val formatter: BillingPeriodFormatter,
    private val unitProvider: PriceUnitProvider
) : TariffsBaseViewModel<TariffsBasePriceDetails.ViewState>(
    ui,
    initialState,
    vicareInstallationModelRepository,
    navigator,
    resources,
    schedulerProvider,
    errorHandler,
    serialNumber,
    connectionManager
), TariffsBasePriceDetails.PresenterContract {

    override fun onInitialized() {
        super.onInitialized()

        // The read of viewState and the push run under the presenter's lock, so two events cannot
        // both copy the same old state and drop each other's change.
        synchronized(this) {
            stateProcessor.onNext(stateMapper.update(viewState))
        }
    }

    /**
     * Only reports validity. No state is emitted here.
     */
    override fun onDraftStateChanged(): Boolean {
        return stateMapper.isValid(viewState)
    }

    override fun showCloseDialog(dialog: TariffsDialog.CommonDialogType) {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(
                dialog = dialog
            ))
        }
    }

    override fun applyChanges() {
        // A null merge result means nothing is pushed, and the current state stays as it is.
        val nextState = stateMapper.merge(initialState, viewState)
        if (nextState != null) {
            synchronized(this) {
                stateProcessor.onNext(nextState)
            }
        }
    }

    override fun onPriceChanged(value: String) {
        // Example: " 12,5 " becomes "12.5" and then 12.5, while "abc" gives null. The error
        // locator still gets the raw, untrimmed value.
        val price = value.trim().replace(",", ".").toBigDecimalOrNull()
        val errorText = priceErrorLocator.locateError(value, withPeriod = true)
        val isNextEnabled = stateMapper.isNextEnabled(errorText, price)

        // The raw text goes into price so the field keeps exactly what the user typed, and only
        // the error and the enabled flag come from the parsed value.
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(
                price = value,
                tariffErrorText = errorText,
                isNextEnabled = isNextEnabled
            ))
        }
    }

    override fun onReadMoreClicked() {
        AnalyticsTracker.trackNamed("tariff_base_price_details_action", "read_more_clicked")

        // If router() returns null, the navigation is skipped, but the analytics event has already
        // been sent.
        navigator.router()?.navigate(TariffsReadMoreDestination(ReadMoreType.BASE_PRICE))
    }

    override fun onDismiss() {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(
                dialog = null
            ))
        }
    }

    override fun onBillingPeriodSelected(type: BillingPeriod) {
        // orEmpty makes a null unit an empty string, so the label still gets built.
        val priceUnit = unitProvider.priceUnit().orEmpty()
        val period = formatter.format(BillingPeriod.unitOf(type.toTariffBillingPeriod()))
        // Example: unit "X" and period "month" give "X/month". An empty unit gives "/month".
        val priceFormatted = String.format(Locale.getDefault(), "%s/%s", priceUnit, period)

        synchronized(this) {
            stateProcessor.onNext(viewState.copy(
                billingPeriod = type,
                formattedPrice = priceFormatted
            ))
        }
    }

    override fun onNextClicked() {
        AnalyticsTracker.trackNamed("tariff_base_price_details_action", "next_clicked")

        stateMapper.isValid(viewState)
        stateMapper.proceed()
    }
}
