/*
 * Builds and subscribes the reactive chain that loads the purchase screen's legal documents. It
 * pairs the monetization state with documents fetched through the view model's contractor, then
 * hands either the combined result or the error to view-model callbacks. Each invoke call starts a
 * fresh subscription and returns its Disposable as the Object result.
 */
package com.zenbetor.vicare.screen.monetization.purchasepackage;

import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.functions.Function0;

import unnamed.CallbackDispatcher4;
import unnamed.CancellationFactory;
import unnamed.ContinuationHandler;
import unnamed.DispatchingConsumer2;
import unnamed.DispatchingFunction;
import unnamed.TaggedLogger;
import unnamed.MonetizationLiveStatusState2;
import unnamed.MultiCaseFunction1;
import unnamed.PurchasePackageViewModel;
import io.reactivex.Single;
import unnamed.SingleDoOnSubscribe;

public final class LegalDocumentsLoader implements Function0 {
    public final PurchasePackageViewModel viewModel;

    public LegalDocumentsLoader(PurchasePackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PurchasePackageViewModel viewModel = this.viewModel;
        MonetizationManager monetizationManager = viewModel.monetizationManager;
        TaggedLogger managerLog = MonetizationManager.log;
        Single state = monetizationManager.getMonetizationState(true);
        MultiCaseFunction1 onSubscribeAction = new MultiCaseFunction1(viewModel, 0);
        DispatchingConsumer2 onSubscribe = new DispatchingConsumer2(onSubscribeAction, 18);
        // The subscribe hook fires when zip subscribes to this source, before any monetization
        // state is emitted.
        SingleDoOnSubscribe stateWithSubscribe = new SingleDoOnSubscribe<>(state, onSubscribe);
        io.reactivex.Single contractor = viewModel.contractorRepository.getContractor();
        DispatchingFunction contractorMapping = new DispatchingFunction(23);
        MonetizationLiveStatusState2 mapper = new MonetizationLiveStatusState2(contractorMapping, 2);
        // The contractor Single becomes a Maybe so its mapped value can be flat-mapped into a
        // Single of documents. fetchSortedLegalDocuments takes a String, so the mapper has to
        // yield one.
        io.reactivex.internal.operators.maybe.MaybeMap mappedContractor = new io.reactivex.internal.operators.maybe.MaybeMap<>(contractor.toMaybe(), mapper);
        // The leading 1 is the reference's arity: one String in, one Single out, as its descriptor
        // declares.
        PurchasePackageViewModel$getLegalDocuments$2 fetchSortedLegalDocuments = new PurchasePackageViewModel$getLegalDocuments$2(1, viewModel,
                PurchasePackageViewModel.class, "fetchSortedLegalDocuments",
                "fetchSortedLegalDocuments(Ljava/lang/String;)Lio/reactivex/Single;", 0);
        LegalDocumentsMapper legalDocumentsMapper = new LegalDocumentsMapper(fetchSortedLegalDocuments);
        // zip waits for both the state and the documents and merges them with the shared combiner.
        // An error from either source skips the combiner and reaches the first callback, which
        // rxkotlin's subscribeBy treats as onError; success reaches the second.
        return SubscribersKt.subscribeBy(Single.zip(stateWithSubscribe, new MaybeFlatMapSingle<>(mappedContractor, legalDocumentsMapper), CancellationFactory.COMBINER),
                new CallbackDispatcher4(viewModel, 28), new ContinuationHandler(viewModel, 7));
    }
}
