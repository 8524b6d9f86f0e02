/*
 * Builds and subscribes the request that loads monetization state together with legal documents
 * for the bundle screen, returning its Disposable. The documents side maps the observed
 * installation to a key and feeds it to the view model's fetchSortedLegalDocuments. Single.zip
 * waits for both results, joins them through a combiner and fails if either side fails. A
 * loading-state update runs on subscription, and the outcome goes to handlers bound to the view
 * model.
 */
package com.zenbetor.vicare.screen.monetization.bundles;

import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.functions.Function0;

import unnamed.ComposeContentLambda5;
import unnamed.ConsumerAdapter;
import unnamed.ResultMapper10;
import unnamed.InstallationSource;
import unnamed.LambdaDispatcher13;
import unnamed.LoadingStateUpdater;
import unnamed.MultiCaseFunction;
import unnamed.SwitchingAdapter;
import unnamed.TaggedLogger;
import unnamed.MapArguments;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.Single;

public final class LegalDocumentsLoader implements Function0 {
    public final BundleDetailsViewModel viewModel;

    public LegalDocumentsLoader(BundleDetailsViewModel bundleDetailsViewModel) {
        this.viewModel = bundleDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        BundleDetailsViewModel viewModel = this.viewModel;
        MonetizationManager manager = viewModel.monetizationManager;
        TaggedLogger log = MonetizationManager.log;
        Single monetizationState = manager.getMonetizationState(true);
        InstallationSource installation = viewModel.installationRepository.observeInstallation();
        ResultMapper10 selector = new ResultMapper10(26);
        SwitchingAdapter adapter = new SwitchingAdapter(selector, 15);
        // If the installation Maybe completes empty, the flatMapSingle below signals
        // NoSuchElementException, so the zip fails and the error handler runs.
        io.reactivex.internal.operators.maybe.MaybeMap installationKey = new io.reactivex.internal.operators.maybe.MaybeMap<>(installation, adapter);
        // Bound one-argument reference to the view model's fetchSortedLegalDocuments, which takes
        // the String key and returns a Single.
        LegalDocumentsReference fetchDocuments = new LegalDocumentsReference(1,
                viewModel, BundleDetailsViewModel.class, "fetchSortedLegalDocuments",
                "fetchSortedLegalDocuments(Ljava/lang/String;)Lio/reactivex/Single;", 0);
        LegalDocumentsMapper mapper = new LegalDocumentsMapper(fetchDocuments);
        MaybeFlatMapSingle documents = new MaybeFlatMapSingle<>(installationKey, mapper);
        ComposeContentLambda5 combiner = new ComposeContentLambda5((byte) 0, 7);
        // Monetization state and legal documents are loaded together
        Single zipped = Single.zip(monetizationState, documents, new MapArguments(combiner, 6));
        // Through doOnSubscribe, the loading update runs as soon as the zipped Single is
        // subscribed, before either source emits.
        LoadingStateUpdater loadingUpdater = new LoadingStateUpdater(viewModel, 16);
        ConsumerAdapter onSubscribe = new ConsumerAdapter(11, loadingUpdater);
        // Error handler first, then success handler; disposing the returned Disposable cancels
        // both zipped sources.
        return SubscribersKt.subscribeBy(new SingleDoOnSubscribe<>(zipped, onSubscribe), new MultiCaseFunction(viewModel, 26),
                new LambdaDispatcher13(viewModel, 23));
    }
}
