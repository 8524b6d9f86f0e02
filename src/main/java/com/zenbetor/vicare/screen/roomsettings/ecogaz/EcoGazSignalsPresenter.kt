/*
 * Loads a gas-consumption forecast from forecastRepository, maps it through signalsMapper into an
 * EcoGazSignalsViewModel, stores it in viewState and shows it with a status-specific background
 * colour. On start, a forecast already held in viewState (the same object saveState exposes as the
 * Parcelable state) is shown again without a new request. dismiss always refetches with
 * currentOnly set to true.
 */
package com.zenbetor.vicare.screen.roomsettings.ecogaz

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter
import unnamed.Dismissible
import unnamed.EcoGazSignalsView
import unnamed.FlowProvider4
import unnamed.GasStatusResources
import unnamed.Navigator

class EcoGazSignalsPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    navigator: Navigator,
    private var viewState: EcoGazSignalsScreen.ViewState,
    private val forecastRepository: FlowProvider4,
    internal val signalsMapper: GasStatusResources,
    view: EcoGazSignalsView
) :
    ConnectionAwarePresenter<EcoGazSignalsView>(installationModelManager, connectionManager, view),
    Dismissible {

    override val screenId: String = "ecogaz_signals"
    override val saveState: Parcelable
        get() = this.viewState

    fun fetchForecast(currentOnly: Boolean) {
        val single = this.forecastRepository.getCurrentFlow(currentOnly)
            .map { this.signalsMapper.toViewModel(it) }
            .compose(::withLoadingIndicator)
        // On success the result goes to showForecast and on error to showErrorAlert. The
        // subscription is handed to disposeOnStop before subscribe is called.
        val observer = SafeSingleObserver<EcoGazSignalsViewModel>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer(::showForecast)
        observer.addErrorConsumer { showErrorAlert(it) }
        single.subscribe(observer)
    }

    fun showForecast(model: EcoGazSignalsViewModel) {
        // This must be computed before viewState is replaced. On first display the stored forecast
        // is null, so changed is true. A refetch returning the same status gives false.
        val changed = (model.currentGasConsumptionStatus != this.viewState.forecast?.currentGasConsumptionStatus)
        this.viewState = EcoGazSignalsScreen.ViewState(model)

        // This is an expression when with no else, so it must cover every GasConsumptionStatus
        // value. A new status would stop this from compiling until it gets a theme colour
        // attribute here.
        val colorAttr = when (model.currentGasConsumptionStatus) {
            GasConsumptionStatus.Red -> R.attr.colorEcoGazSignalsConsumptionRed
            GasConsumptionStatus.Orange -> R.attr.colorEcoGazSignalsConsumptionOrange
            GasConsumptionStatus.Yellow -> R.attr.colorEcoGazSignalsConsumptionYellow
            GasConsumptionStatus.Green -> R.attr.colorEcoGazSignalsConsumptionGreen
            GasConsumptionStatus.Unknown -> R.attr.colorEcoGazSignalsConsumptionUnknown
        }

        this.view.showBackgroundGradient(colorAttr, changed)
        this.view.bindViewModel(model)
    }

    override fun onStart() {
        super.onStart()

        val forecast = this.viewState.forecast
        // If a forecast is already held it is redisplayed; otherwise a full fetch runs with
        // currentOnly false.
        if (forecast != null) {
            showForecast(forecast)
        } else {
            fetchForecast(false)
        }
    }

    override fun dismiss() {
        fetchForecast(true)
    }
}
