/*
 * Presents the HEMS energy analysis screen on top of the shared analysis presenter, answering the
 * EnergyAnalysisView callbacks mostly by forwarding them to the view or the navigator. The
 * timeframe stream is built lazily from the listener the first time it is requested. The same
 * listener also supplies the bounds for the date picker. Each screen model pairs a data-set result
 * with the selected instant and the time constraints, and exposes only the data-set resource.
 */
package com.zenbetor.vicare.screen.analysis.energy.main

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.energy.details.HemsEnergyDataDetailedAnalysisScreen.ConsumptionMode
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.util.CombinedSavedState
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import java.time.Instant
import java.util.Optional
import unnamed.AnalysisDataSetResult
import unnamed.AnalysisDataSource
import unnamed.AnalysisPresenter
import unnamed.EnergyAnalysisView
import unnamed.HemsEnergyDataAnalysisView
import unnamed.ItemsState
import unnamed.Listener3
import unnamed.NavigationManager
import io.reactivex.Observable
import unnamed.Pipeline
import unnamed.RefreshView
import unnamed.Resource
import unnamed.ResourceWrapper

class HemsEnergyDataAnalysisPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: HemsEnergyDataAnalysisView,
    savedState: CombinedSavedState,
    listener: Listener3,
    private val navigator: NavigationManager,
    private val resources: ResourceWrapper,
    modelPipeline: Pipeline<HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel>,
    requestLoading: Boolean
) : AnalysisPresenter<HemsEnergyDataAnalysisView, HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel>(
    installationModelManager, connectionManager, view, savedState, listener, modelPipeline,
    requestLoading
), EnergyAnalysisView {
    /**
     * The supplier runs once, on the first read of value in getTimeFrames, and the result is
     * cached; lazy does not call it during construction.
     */
    private val screenState = lazy(ScreenStateSupplier(listener, this))

    private val analysisKey = "hems_energy"

    override fun getTimeFrames(): Observable<ItemsState> = screenState.value as Observable<ItemsState>

    override fun dismissDialog() {
        // Navigates to the detailed analysis in the WhereFrom consumption mode and leaves the view
        // itself untouched.
        navigator.openHemsEnergyDetailedAnalysis(ConsumptionMode.WhereFrom)
    }

    override fun getTitle(): String {
        // Returns the fixed key as it is, not a string looked up in resources.
        return analysisKey
    }

    override fun showError() {
        view.showError()
    }

    override fun hideLoading() {
        view.hideLoading()
    }

    // Opens the CO2 information page in a web view
    override fun onRetry() {
        val data = WebViewData(
            resources.resources.getString(R.string.hems_analysis_co2_web_title),
            resources.resources.getString(R.string.hems_co2_link)
        )
        navigator.openWebView(data)
    }

    override fun setLastUpdated(timeframeEnd: Instant) {
        // Passes the timeframe end to the inherited setStartTime unchanged.
        setStartTime(timeframeEnd)
    }

    /**
     * The data source the date picker's constraints come from (the same one the screen state is
     * built from).
     */
    private val constraintsSource: AnalysisDataSource = listener

    /**
     * Opens the date picker, bounded by the first time constraints the data source reports.
     */
    override fun showDatePicker() {
        // The subscription is handed to disposeOnStop. If firstConstraints fails, the exception is
        // only logged and the picker is not opened.
        disposeOnStop(
            constraintsSource.firstConstraints().subscribe(
                { view.showDatePicker(it) },
                { logger.logException(it) }
            )
        )
    }

    override fun onAutarkyDetailsRequest() {
        view.showAutarkyDetails()
    }

    override fun onSelfConsumptionDetailsRequest() {
        view.showSelfConsumptionDetails()
    }

    data class EnergyAnalysisScreenModel(
        private val dataSetResult: AnalysisDataSetResult,
        val dataSelected: Optional<Instant>,
        val timeConstraints: TimeConstraints,
    ) : AnalysisPresenter.AnalysisResourceHolder {
        /**
         * Delegates to the wrapped result on every read. Because dataSetResult is private, this
         * property is the only way to reach its resource from outside.
         */
        override val resource: Resource<AnalysisDataSet>
            get() {
                return dataSetResult.dataSetResource
            }
    }
}
