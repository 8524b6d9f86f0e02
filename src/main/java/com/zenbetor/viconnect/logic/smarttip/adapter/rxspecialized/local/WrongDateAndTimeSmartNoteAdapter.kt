/*
 * Recomputes the wrong date and time notes whenever the gateways change, a matching change reaches
 * smartNoteSink, or a new distinct installation value arrives. CombineLatestAdapter joins the
 * three latest values. WrongDateTimeMapper and WrongDateCalculator then map each result to a
 * Single, whose note list goes to the inherited observer.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import com.zenbetor.platform.auth.session.Session
import unnamed.AbstractRxSmartNoteAdapter
import unnamed.CombineLatestAdapter
import unnamed.ComposableContentFactory
import unnamed.FeatureManager
import unnamed.InstallationGatewayWatcher
import unnamed.InstallationRepository
import unnamed.LambdaFilter
import io.reactivex.Observable
import unnamed.SmartNoteChangeMapper
import unnamed.SmartNoteChangePredicate
import unnamed.SmartNoteStore
import unnamed.TransverseProductDataMapper

class WrongDateAndTimeSmartNoteAdapter(
    installationWatcher: InstallationGatewayWatcher,
    installationRepository: InstallationRepository,
    val smartNoteSink: SmartNoteStore,
    val dateAndTimeSource: FeatureManager,
    val session: Session
)
    : AbstractRxSmartNoteAdapter()
{
    companion object {
        const val initialCount = 0
    }

    init {
        // The sink changes start with Unit, so the first combination does not wait for a note
        // change. distinctUntilChanged skips repeated equal installations, so they trigger no
        // recomputation.
        Observable.combineLatest(
            installationWatcher
                .observeGateways(),
            smartNoteSink
                .changes
                .filter(LambdaFilter(SmartNoteChangePredicate(5), 28))
                .map(TransverseProductDataMapper(SmartNoteChangeMapper(12), 7))
                .startWith(Unit),
            installationRepository
                .observeInstallation()
                .distinctUntilChanged(),
            CombineLatestAdapter(ComposableContentFactory(4), 12)
        )
            .flatMapSingle(WrongDateTimeMapper(WrongDateCalculator(this)))
            .subscribe(observer)
    }
}
