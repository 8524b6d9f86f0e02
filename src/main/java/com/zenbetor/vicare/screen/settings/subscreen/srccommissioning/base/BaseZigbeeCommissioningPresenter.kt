/*
 * Base presenter for Zigbee commissioning screens. It hands the model, connection manager and view
 * to BasePresenter and builds a ZigbeeStatusPresenter helper that shares the same view. The helper
 * runs its Completables through this presenter's transformCompletable and reports shown errors
 * back through onZigbeeErrorShown.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.base

import com.zenbetor.viconnect.logic.connection.ConnectionManager
import io.reactivex.Completable
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import unnamed.BasePresenter
import unnamed.ProgressView4
import unnamed.SessionGatewayLifecycle
import unnamed.NavigationManager
import unnamed.ResourceWrapper
import unnamed.ZigbeeStatusPresenter

abstract class BaseZigbeeCommissioningPresenter<V: ProgressView4>(
    model: InstallationModelManager,
    connection: SessionGatewayLifecycle,
    val commissioningManager: SrcCommissioningManager,
    val resourceWrapper: ResourceWrapper,
    val navigator: NavigationManager,
    connectionManager: ConnectionManager,
    view: V
) : BasePresenter<V>(
    model,
    connectionManager,
    view
) {

    /**
     * The helper is built during construction, so `view`, `logger` and `transformCompletable` from
     * BasePresenter must already be usable. `Completable.wrap` turns whatever
     * `transformCompletable` returns back into a Completable for the helper.
     */
    val commissioningHelper: ZigbeeStatusPresenter<V> =
        ZigbeeStatusPresenter(
            view,
            connection,
            commissioningManager,
            resourceWrapper,
            { completable -> Completable.wrap(transformCompletable(completable)) },
            logger,
            { onZigbeeErrorShown() }
        )

    fun navigateToSelectDevice() {
        // Pops back to the entry named SelectDeviceFragment rather than pushing a new one.
        navigator.popBackStackToFragment("SelectDeviceFragment")
    }

    /**
     * No-op hook that the helper's error callback calls, so subclasses override it only when they
     * need to react.
     */
    open fun onZigbeeErrorShown() { }

    override fun onDestroy() {
        // Releases the helper's disposables before the base teardown runs.
        commissioningHelper.disposables.dispose()
        super.onDestroy()
    }

    fun retryPairing() {
        view.showFailure()
    }

}
