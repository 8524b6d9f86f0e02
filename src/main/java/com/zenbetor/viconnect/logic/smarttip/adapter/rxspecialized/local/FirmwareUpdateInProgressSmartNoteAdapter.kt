/*
 * Produces the firmware update smart notes from the latest gateway and the backend triggers.
 * FirmwareUpdateHandler runs on each gateway as a side effect, switching the error note in
 * smartNoteSink on or dismissing it. The failed count only signals a re-run: its values are
 * discarded, and ContentLambda15 receives Unit in their place.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider
import unnamed.AbstractRxSmartNoteAdapter
import unnamed.ContentLambda15
import unnamed.InstallationGatewayWatcher
import io.reactivex.Observable
import unnamed.SmartNoteStore
import unnamed.SmartNote

class FirmwareUpdateInProgressSmartNoteAdapter(installationWatcher: InstallationGatewayWatcher,
                                               provider: RxPushAndDismissTriggeredSmartNoteProvider,
                                               val smartNoteSink: SmartNoteStore,
                                               val firmwareUpdateManager: FirmwareUpdateManager
)
    : AbstractRxSmartNoteAdapter()
{
    init {
        // startWith(Unit) lets the combination emit before the failed count first changes. Without
        // it, no notes would appear until that change arrives.
        Observable.combineLatest(
            installationWatcher
                .observeGateways()
                .doOnNext(FirmwareUpdateConsumer(FirmwareUpdateHandler(this))),
            firmwareUpdateManager.failedCountSubject
                .map { Unit }
                .startWith(Unit),
            provider.observeTriggers(),
            io.reactivex.functions.Function3<GatewayModel, Unit, List<BackendSmartNote>, List<SmartNote>> { gateway, failedCount, triggers ->
                @Suppress("UNCHECKED_CAST")
                ContentLambda15(this, 1).invoke(gateway, failedCount, triggers) as List<SmartNote>
            }
        )
            .subscribe(observer)
    }
}
