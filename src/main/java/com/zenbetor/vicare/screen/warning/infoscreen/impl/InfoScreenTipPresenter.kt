/*
 * Reacts to the tip the user acts on in the info screen by dispatching on the TipType variant. The
 * contractor service tip fetches contractors and passes the first one on. Contractor selection
 * checks connectivity before opening the contractor chooser, and the heating time assistant
 * resolves gateway data for the current installation before navigating. The heating curve tip
 * opens the editor for the manager's circuit. Rx subscriptions hand their disposables to
 * disposeOnStop, and errors go to the navigator.
 */
package com.zenbetor.vicare.screen.warning.infoscreen.impl

import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.platform.http.exception.NetworkException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.warning.infoscreen.TipType
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import unnamed.ContractorRepository
import unnamed.NavigationManager
import unnamed.ResourceStrings
import unnamed.ResourceStrings2
import unnamed.SpannedMessageSink
import unnamed.StringParameter
import unnamed.TipDisplay

class InfoScreenTipPresenter(
    screen: SpannedMessageSink,
    private val context: ResourceStrings2,
    private val navigator: NavigationManager,
    private val installationModelManager: InstallationModelManager,
    private val contractorManager: ContractorRepository,
    private val connectionManager: ConnectionManager,
    private val heatingCurveManager: HeatingCurveDiyManager
) : AbstractScreenPresenter<SpannedMessageSink>(screen), TipDisplay {
    override fun getTitle(): String? = null

    override fun showTip(type: TipType) {
        when (type) {
            is TipType.ContractorEnableService -> {
                // An empty contractor list is filtered out, so the Maybe completes without a value
                // and onContractorInvited is not called. Otherwise only the first contractor is
                // used.
                contractorManager.fetchContractors()
                    .filter { contractors -> contractors.isNotEmpty() }
                    .map { contractors -> contractors.first() }
                    .compose(::withProgressBar)
                    .subscribe(SafeMaybeObserver<Any?>().apply {
                        addDisposableConsumer(this@InfoScreenTipPresenter::disposeOnStop)
                        addSuccessConsumer { onContractorInvited(it) }
                        addErrorConsumer(navigator::consumeConnectionError)
                    })
            }
            is TipType.ContractorSelection -> {
                AnalyticsTracker.trackUserAction(
                    "tip_contractor_select",
                    AnalyticsNames.UserAction.PressButton,
                    null
                )
                // With the internet disconnected, a NetworkException is reported and no navigation
                // happens. Any other connection status goes on to the chooser.
                if (connectionManager.status == ConnectionManager.Status.InternetDisconnected) {
                    navigator.reportThrowable(NetworkException(null))
                } else {
                    // On large screens the current screen is dismissed before the contractor
                    // chooser opens. On other screens the chooser simply opens on top.
                    if (context.context.resources.getBoolean(R.bool.isLargeScreen)) {
                        navigator.dismissScreen()
                    }
                    navigator.openChooseContractor()
                }
            }
            is TipType.DismissedOpenWindowDetection,
            is TipType.OpenWindowDetection -> {
                // do nothing
            }
            is TipType.HeatingTimeAssistant -> {
                AnalyticsTracker.trackUserAction(
                    "tip_heating_assistant",
                    AnalyticsNames.UserAction.PressButton,
                    null
                )
                // The current installation is resolved into gateway installation data, and
                // whatever that Maybe emits is passed to openHeatTimeAssistant. An empty result
                // opens nothing, and errors are reported through reportThrowable.
                installationModelManager.currentInstallation()
                    .flatMapMaybe { resolveGatewayInstallationData(it) }
                    .subscribe(SafeMaybeObserver<Any?>().apply {
                        addDisposableConsumer { disposeOnStop(it) }
                        addSuccessConsumer { navigator.openHeatTimeAssistant(it) }
                        addErrorConsumer { navigator.reportThrowable(it) }
                    })
            }
            is TipType.HeatingCurveAssistant -> {
                // The circuit id is sent as the "index" analytics parameter, and the same id then
                // selects which circuit the heating curve editor opens.
                AnalyticsTracker.trackEventWithParams(
                    "tip_heating_curve",
                    StringParameter("index", heatingCurveManager.circuitId.toString())
                )
                navigator.openHeatingCurveDiy(heatingCurveManager.circuitId)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
