/*
 * Decides which analysis views to show for a gateway by fetching whether thermal and energy
 * analysis are supported, then mapping those two flags to a single view call. setGatewayModel does
 * the first fetch behind a progress bar. After that, the feature-flag listener registered in
 * onStart runs the same fetch again through refreshAnalysis whenever either flag changes. Both
 * paths write the shared energyAvailable and thermalAvailable fields before calling
 * showAvailability, and every subscription is handed to disposeOnStop.
 */
package com.zenbetor.vicare.screen.analysis.root

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject

import unnamed.AnalysisScreenContract.Presenter as AnalysisRootContract
import unnamed.FeatureFlagStore
import unnamed.GatewayDeviceQuery
import unnamed.GatewayModelPresenter
import unnamed.GatewayVerificationView
import unnamed.InstallationDataSource
import unnamed.InstallationRepository

class AnalysisRootPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: GatewayVerificationView,
    private val connectionMonitor: FeatureFlagStore,
    private val analysisStore: InstallationRepository,
    private val gatewayDataSource: InstallationDataSource,
    private val installationRepository: GatewayDeviceQuery,
) : GatewayModelPresenter<GatewayVerificationView>(installationModelManager, connectionManager, view), AnalysisRootContract {

    /**
     * These hold the results of the latest successful fetch and stay false until one succeeds;
     * showAvailability is only called after such a success writes them.
     */
    private var energyAvailable: Boolean = false
    private var thermalAvailable: Boolean = false

    private var loading = false
    private val stopSignal = CompletableSubject.create()

    override fun getTitle(): String? { return null }

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        view.setLoadingVisible(true)
        createAnalysisSingle(gatewayModel)
            .compose(::withProgressBar)
            .subscribe(SafeSingleObserver<AnalysisSupport>().apply {
                addSuccessConsumer { analysisSupport: AnalysisSupport ->
                    energyAvailable = analysisSupport.energyAvailable
                    thermalAvailable = analysisSupport.thermalAvailable
                    showAvailability()
                }
                addDisposableConsumer { disposable -> disposeOnStop(disposable) }
            })
    }

    override fun onRetry() { view.showLoading() }

    // Without any emitted value neither analysis is reported as available.
    private fun createAnalysisSingle(gatewayModel: GatewayModel?): Single<AnalysisSupport> {
        // Thermal support depends only on the installation id, and a null id counts as
        // unsupported. Energy support is derived from the emitted features and the given gateway
        // model, which may be null.
        return installationRepository.dataSource.selectedGateway()
            .map { features ->
                AnalysisSupport(
                    analysisStore.installationId?.let(connectionMonitor::isThermalAnalysisEnabled) ?: false,
                    gatewayDataSource.isEnergyAnalysisAvailable(features, gatewayModel)
                )
            }
            .toSingle(AnalysisSupport(
                false,
                false
            ))
    }

    override fun onStart() {
        super.onStart()
        // The listener is keyed to the current gateway and installation ids and is removed again
        // in onStop, so flag changes only trigger refreshes while the screen is started.
        connectionMonitor.register(mqttConnectionListener, analysisStore.gatewayId, analysisStore.installationId)
        stopSignal.subscribe(SafeCompletableObserver().apply {
            addDisposableConsumer(::disposeOnStop)
            addCompleteAction { refreshAnalysis() }
        })
    }

    override fun onStop() {
        connectionMonitor.removeListener(mqttConnectionListener)
        super.onStop()
    }

    private val mqttConnectionListener = object : FeatureFlagStore.FeatureFlagListenerAdapter() {

        override fun onThermalAnalysisChanged(featureFlagState: String) { refreshAnalysis() }

        override fun onEnergyChanged(featureFlagState: String) { refreshAnalysis() }
    }

    /**
     * Runs the same fetch as setGatewayModel but without the progress bar, and takes the model
     * from getInstallationModel instead of the stored gatewayModel. Overlapping calls each
     * overwrite both flags, so the last one to finish decides what is shown.
     */
    private fun refreshAnalysis() {
        createAnalysisSingle(
            getInstallationModel()).subscribe(SafeSingleObserver<AnalysisSupport>().apply {
                addDisposableConsumer { disposable -> disposeOnStop(disposable) }
                addSuccessConsumer { analysisSupport: AnalysisSupport ->
                    energyAvailable = analysisSupport.energyAvailable
                    thermalAvailable = analysisSupport.thermalAvailable
                    showAvailability()
                }
            }
        )
    }

    /**
     * The tab set for the flags, the switch of AnalysisFeaturePresenter.refreshAnalysisState mapped by
     * content: both -> tabs (showRetry), energy only -> showNextStep, thermal only -> goBack, none ->
     * advanced reports (showError).
     */
    private fun showAvailability() {
        // Branch order matters: the combined case must come first, otherwise energy=true and
        // thermal=true would stop at the energy-only branch and call showNextStep.
        when {
            energyAvailable && thermalAvailable -> view.showRetry()
            energyAvailable -> view.showNextStep()
            thermalAvailable -> view.goBack()
            else -> view.showError()
        }
    }

    /**
     * Fields are positional with thermal first. createAnalysisSingle builds this class
     * positionally, so reordering the fields would silently swap the two flags.
     */
    private data class AnalysisSupport(
        val thermalAvailable: Boolean,
        val energyAvailable: Boolean
    )

}
