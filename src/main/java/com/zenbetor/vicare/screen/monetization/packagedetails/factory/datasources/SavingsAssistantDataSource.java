/*
 * Supplies package-details state for the Savings Assistant plan: supportsPlan matches it,
 * loadPlanData builds the loading chain, and observeState exposes its output. Unlike the Plus and
 * Pro sources, refresh goes to the combiner at the zip together with this, not to the last flatten
 * step. After the zip, the pair goes through a single stage, flatMapMaybe and a Maybe flatMap.
 * Success values are then peeked into planStates, the one subject every chain writes and
 * observeState reads. The RxJava operators wait for a subscription, though the two fetch calls run
 * immediately.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.monetization.utils.SavingsAssistantManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;

import kotlin.Pair;

import unnamed.FeatureFlagManager;
import unnamed.MonetizationFeatureNavigator;
import unnamed.ObservableWrapper;
import unnamed.PlanDataProvider;
import unnamed.PackageDetailsCombiner;
import unnamed.SavingsFlattenAdapter;
import unnamed.DispatchFunction6;
import unnamed.SavingsMaybeAdapter;
import unnamed.SavingsMaybeLambda;
import unnamed.SavingsStepAdapter;
import unnamed.DispatchFunction7;
import unnamed.SingleSources;
import unnamed.SingleStage;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.Single;

public final class SavingsAssistantDataSource implements PlanDataProvider {
    public final Resources resources;
    public final SavingsAssistantManager planSource;
    public final FeatureFlagManager planMapper;
    public final MonetizationManager monetizationManager;
    public final MonetizationFeatureNavigator purchaseHelper;
    public final InstallationModelManager installationModelManager;
    public final SingleSources pricingHelper;
    public final MonetizationPackageBundleDetailsArgsFactory bundleDetailsArgsFactory;
    public final MonetizationLocator monetizationLocator;
    /**
     * Unseeded, so nothing reaches observeState subscribers before the first successful load;
     * after that each new subscriber immediately gets the latest pair.
     */
    public final BehaviorSubject<Pair<PlanViewModel, List<PackageDetails.DataSection>>> planStates;

    /**
     * The parameter order differs from the Plus and Pro sources: planSource comes second and
     * purchaseHelper comes before installationModelManager, so positional wiring must follow this
     * signature.
     */
    public SavingsAssistantDataSource(Resources resources, SavingsAssistantManager planSource,
            FeatureFlagManager planMapper, MonetizationManager monetizationManager,
            MonetizationFeatureNavigator purchaseHelper, InstallationModelManager installationModelManager,
            SingleSources pricingHelper, MonetizationPackageBundleDetailsArgsFactory bundleDetailsArgsFactory,
            MonetizationLocator monetizationLocator) {
        this.resources = resources;
        this.planSource = planSource;
        this.planMapper = planMapper;
        this.monetizationManager = monetizationManager;
        this.purchaseHelper = purchaseHelper;
        this.installationModelManager = installationModelManager;
        this.pricingHelper = pricingHelper;
        this.bundleDetailsArgsFactory = bundleDetailsArgsFactory;
        this.monetizationLocator = monetizationLocator;
        this.planStates = BehaviorSubject.create();
    }

    @Override // unnamed.PlanDataProvider
    public final boolean supportsPlan(MonetizationPlan plan) {
        // True only for MonetizationPlan.SavingAssistant by enum identity; null and the other
        // plans give false.
        return plan == MonetizationPlan.SavingAssistant;
    }

    // Combines the plan and purchase data and publishes each resulting state to planStates.
    @Override // unnamed.PlanDataProvider
    public final ObservableWrapper loadPlanData(boolean refresh) {
        // zip needs both sources to succeed before the combiner runs with their values and the
        // refresh flag; if either fails, the other is disposed and the error bypasses the later
        // stages.
        Single zipped = Single.zip(this.planSource.fetchSavingsAssistant(), this.monetizationManager.getMonetizationState(true),
                new PackageDetailsCombiner<>(this, refresh));
        DispatchFunction7 stepLambda = new DispatchFunction7(this, 3);
        SavingsStepAdapter stepAdapter = new SavingsStepAdapter(stepLambda, 9);
        SingleStage stage = new SingleStage<>(zipped, stepAdapter);
        SavingsMaybeLambda maybeLambda = new SavingsMaybeLambda(this, 29);
        SavingsMaybeAdapter maybeAdapter = new SavingsMaybeAdapter(maybeLambda, 19);
        // An empty Maybe from this step ends the chain without a value, so planStates is not
        // updated.
        SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(stage, maybeAdapter);
        // Unlike the flatten steps in the Plus and Pro sources, this one is not given refresh.
        DispatchFunction6 flattenLambda = new DispatchFunction6(this, 1);
        SavingsFlattenAdapter flattenAdapter = new SavingsFlattenAdapter(flattenLambda, 5);
        MaybeFlatten flatten = new MaybeFlatten<>(maybe, flattenAdapter);
        // Bound Kotlin function reference; invoke forwards its argument to planStates.onNext.
        SavingsAssistantViewStateDataSource$refreshData$3 onNext = new SavingsAssistantViewStateDataSource$refreshData$3(1,
                this.planStates, BehaviorSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        SavingsAssistantRefreshDataConsumer consumer = new SavingsAssistantRefreshDataConsumer(onNext);
        io.reactivex.functions.Consumer peekConsumer;
        io.reactivex.functions.Action peekAction;
        // In MaybePeek order the callbacks are onSubscribe, onSuccess, onError, onComplete,
        // onAfterTerminate and onDispose. Only the success callback acts, so errors and empty
        // completion reach the subscriber while planStates stays as it was.
        MaybePeek peeking = new MaybePeek<>(flatten, peekConsumer = Functions.emptyConsumer(), consumer, peekConsumer,
                peekAction = Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, peekAction);
        // Every call yields a separate chain into the same subject; with overlapping loads, the
        // last success wins.
        return new ObservableWrapper<>(peeking);
    }

    @Override // unnamed.PlanDataProvider
    public final Observable<Pair<PlanViewModel, List<PackageDetails.DataSection>>> observeState() {
        // hide keeps callers from treating the result as the subject and emitting into it.
        return this.planStates.hide();
    }
}
