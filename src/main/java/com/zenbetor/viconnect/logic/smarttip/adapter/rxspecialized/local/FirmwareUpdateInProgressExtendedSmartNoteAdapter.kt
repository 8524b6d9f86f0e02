/*
 * Builds the firmware update smart note list from the latest gateway, the manager's failed update
 * count and the provider's backend triggers. It hands the three values to ScreenContentLambda5 and
 * pushes the result to the inherited observer. Each gateway first passes through
 * InstallationEventsHandler, which may refresh the failed count before the gateway moves on.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider
import unnamed.AbstractRxSmartNoteAdapter
import unnamed.InstallationGatewayWatcher
import io.reactivex.Observable
import unnamed.ScreenContentLambda5
import unnamed.SmartNote
import unnamed.SmartNoteStore

class FirmwareUpdateInProgressExtendedSmartNoteAdapter(
    installationWatcher: InstallationGatewayWatcher,
    provider: RxPushAndDismissTriggeredSmartNoteProvider,
    val smartNoteSink: SmartNoteStore,
    val secondarySmartNoteSink: SmartNoteStore,
    val firmwareUpdateManager: FirmwareUpdateManager
) : AbstractRxSmartNoteAdapter() {

    companion object {
        /**
         * This is the failed count that startWith uses when the manager holds no value yet.
         */
        const val initialFailedCount = 0
    }

    init {
        // combineLatest emits nothing until all three sources have emitted once. After that, a new
        // value from any one of them re-runs the mapping.
        Observable
            .combineLatest(
                installationWatcher
                    .observeGateways()
                    .switchMapSingle(InstallationEventsHandler(this)),
                // Starts with the current failed count, or 0 when none is known yet
                firmwareUpdateManager.failedCountSubject.startWith(firmwareUpdateManager.failedCountSubject.value ?: initialFailedCount),
                provider.observeTriggers(),
                io.reactivex.functions.Function3<GatewayModel, Int, List<BackendSmartNote>, List<SmartNote>> { gateway, failedCount, triggers ->
                    @Suppress("UNCHECKED_CAST")
                    ScreenContentLambda5(this, 1).invoke(gateway, failedCount, triggers) as List<SmartNote>
                }
            )
            .subscribe(observer)
    }
}
