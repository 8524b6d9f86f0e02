/*
 * Supplies package-details state for the Plus plan: supportsPlan selects it, loadPlanData builds
 * the loading chain, and observeState exposes the results. loadPlanData zips the Plus plan fetch
 * with the monetization state, then passes the pair through a single stage, a flatMapMaybe step
 * and a Maybe flatMap. A success peek pushes each successful result into planStates. planStates is
 * the only state shared across calls: every chain writes to it and observeState only reads it. The
 * RxJava operators here subscribe upstream only when the returned chain is subscribed, but
 * fetchPlusPlan and getMonetizationState are called immediately to obtain their sources.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.monetization.utils.PlusPlanManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.List;

import kotlin.Pair;

import unnamed.FeatureFlagManager;
import unnamed.MonetizationFeatureNavigator;
import unnamed.ObservableWrapper;
import unnamed.PlanDataProvider;
import unnamed.PlusCombineAdapter;
import unnamed.ScreenLambda5;
import unnamed.PlusFlattenAdapter;
import unnamed.PlusFlattenLambda;
import unnamed.PlusMaybeAdapter;
import unnamed.PlusMaybeLambda;
import unnamed.PlusStepAdapter;
import unnamed.PlusStepLambda;
import unnamed.SingleSources;
import unnamed.SingleStage;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.Single;

public final class PlusPlanDataSource implements PlanDataProvider {
    /**
     * Of these collaborators, this class itself reads only planSource and monetizationManager; the
     * step objects built in loadPlanData are handed this instance.
     */
    public final Resources resources;
    public final FeatureFlagManager planMapper;
    public final MonetizationManager monetizationManager;
    public final InstallationModelManager installationModelManager;
    public final MonetizationFeatureNavigator purchaseHelper;
    public final PlusPlanManager planSource;
    public final SingleSources pricingHelper;
    public final MonetizationPackageBundleDetailsArgsFactory bundleDetailsArgsFactory;
    public final MonetizationLocator monetizationLocator;
    /**
     * Created without a seed value, so observeState subscribers receive nothing until the first
     * successful load and afterwards get the latest pair as soon as they subscribe.
     */
    public final BehaviorSubject<Pair<PlanViewModel, List<PackageDetails.DataSection>>> planStates;

    public PlusPlanDataSource(Resources resources, FeatureFlagManager planMapper, MonetizationManager monetizationManager,
            InstallationModelManager installationModelManager, MonetizationFeatureNavigator purchaseHelper,
            PlusPlanManager planSource, SingleSources pricingHelper,
            MonetizationPackageBundleDetailsArgsFactory bundleDetailsArgsFactory,
            MonetizationLocator monetizationLocator) {
        this.resources = resources;
        this.planMapper = planMapper;
        this.monetizationManager = monetizationManager;
        this.installationModelManager = installationModelManager;
        this.purchaseHelper = purchaseHelper;
        this.planSource = planSource;
        this.pricingHelper = pricingHelper;
        this.bundleDetailsArgsFactory = bundleDetailsArgsFactory;
        this.monetizationLocator = monetizationLocator;
        this.planStates = BehaviorSubject.create();
    }

    @Override // unnamed.PlanDataProvider
    public final boolean supportsPlan(MonetizationPlan plan) {
        // Enum identity test, true only for MonetizationPlan.Plus; null and every other plan give
        // false.
        return plan == MonetizationPlan.Plus;
    }

    // Combines the plan and purchase data and publishes each resulting state to planStates.
    @Override // unnamed.PlanDataProvider
    public final ObservableWrapper loadPlanData(boolean refresh) {
        // The returned single is an onErrorResumeNext operator, so a failed plan fetch may be
        // replaced by its fallback before it reaches the zip.
        SingleResumeNext planSingle = this.planSource.fetchPlusPlan();
        Single purchasesSingle = this.monetizationManager.getMonetizationState(true);
        ScreenLambda5 combineLambda = new ScreenLambda5(this, 6);
        // zip waits for both singles and hands their two values to the combine adapter; if either
        // fails, the other is disposed and the error skips every later stage.
        Single zipped = Single.zip(planSingle, purchasesSingle, new PlusCombineAdapter(combineLambda, 13));
        PlusStepLambda stepLambda = new PlusStepLambda(this, 23);
        PlusStepAdapter stepAdapter = new PlusStepAdapter(7, stepLambda);
        SingleStage stage = new SingleStage<>(zipped, stepAdapter);
        PlusMaybeLambda maybeLambda = new PlusMaybeLambda(this, 25);
        PlusMaybeAdapter maybeAdapter = new PlusMaybeAdapter(maybeLambda, 19);
        // flatMapMaybe: when the Maybe from this step completes empty, the later stages never run
        // and planStates keeps its previous value.
        SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(stage, maybeAdapter);
        // refresh is captured only by this final flatten step, so an initial load and a refresh
        // share every earlier stage.
        PlusFlattenLambda flattenLambda = new PlusFlattenLambda(refresh, this);
        PlusFlattenAdapter flattenAdapter = new PlusFlattenAdapter(flattenLambda, 3);
        MaybeFlatten flatten = new MaybeFlatten<>(maybe, flattenAdapter);
        // A Kotlin bound function reference whose invoke calls planStates.onNext with the value it
        // is given.
        PlusPlanViewStateDataSource$refreshData$3 onNext = new PlusPlanViewStateDataSource$refreshData$3(1,
                this.planStates, BehaviorSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        PlusPlanRefreshDataConsumer consumer = new PlusPlanRefreshDataConsumer(onNext);
        io.reactivex.functions.Consumer peekConsumer;
        io.reactivex.functions.Action peekAction;
        // Arguments follow MaybePeek order: onSubscribe, onSuccess, onError, onComplete,
        // onAfterTerminate, onDispose. Only onSuccess does work, so errors and empty completions
        // go downstream without touching planStates.
        MaybePeek peeking = new MaybePeek<>(flatten, peekConsumer = Functions.emptyConsumer(), consumer, peekConsumer,
                peekAction = Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, peekAction);
        // Each call builds a new chain writing to the same subject; if several run at once, the
        // one that succeeds last sets the current state.
        return new ObservableWrapper<>(peeking);
    }

    @Override // unnamed.PlanDataProvider
    public final Observable<Pair<PlanViewModel, List<PackageDetails.DataSection>>> observeState() {
        // hide returns a plain Observable, so callers cannot cast it back to the subject and push
        // states themselves.
        return this.planStates.hide();
    }
}
