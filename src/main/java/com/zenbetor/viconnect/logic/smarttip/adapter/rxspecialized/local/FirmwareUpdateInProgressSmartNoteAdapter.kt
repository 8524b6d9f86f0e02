package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider
import unnamed.AbstractRxSmartNoteAdapter
import unnamed.CombineAdapter
import unnamed.CompletableMapper
import unnamed.ContentLambda15
import unnamed.InstallationGatewayWatcher
import io.reactivex.Observable
import unnamed.SmartNoteStore
import unnamed.UnitMapper

class FirmwareUpdateInProgressSmartNoteAdapter(installationWatcher: InstallationGatewayWatcher,
                                               provider: RxPushAndDismissTriggeredSmartNoteProvider,
                                               val smartNoteSink: SmartNoteStore,
                                               val firmwareUpdateManager: FirmwareUpdateManager
)
    : AbstractRxSmartNoteAdapter()
{
    init {
        // combineLatest waits for all three sources. startWith(Unit) counts the failed-count
        // source as emitted before any count arrives, so gateway and event updates are not held
        // back.
        Observable.combineLatest(
            installationWatcher
                .observeGateways()
                .doOnNext(FirmwareUpdateConsumer(FirmwareUpdateHandler(this))),
            firmwareUpdateManager.failedCountSubject
                .map(CompletableMapper(UnitMapper(11), 26))
                .startWith(Unit),
            provider.observeTriggers(),
            CombineAdapter(ContentLambda15(this, 1), 22)
        )
            .subscribe(observer)
    }
}
