/*
 * Provides package-details state for the Pro plan. supportsPlan picks it, loadPlanData assembles
 * the loading pipeline, and observeState hands out the results. The pipeline zips the Pro plan
 * fetch with the monetization state, runs the pair through a single stage, flatMapMaybe and a
 * Maybe flatMap, then peeks at success to publish into planStates. Every pipeline writes to that
 * one subject and observeState only reads it. The RxJava operators stay idle until the returned
 * chain is subscribed, yet both source methods are invoked at once.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.monetization.utils.ProPlanManager;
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
import unnamed.ProCombineAdapter;
import unnamed.ComposeLambdaBody;
import unnamed.ProFlattenAdapter;
import unnamed.ProFlattenLambda;
import unnamed.ProMaybeAdapter;
import unnamed.ViewModelActionHandler2;
import unnamed.ProStepAdapter;
import unnamed.ProStepLambda;
import unnamed.SingleSources;
import unnamed.SingleStage;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.Single;

public final class ProPlanDataSource implements PlanDataProvider {
    /**
     * This class reads only planSource and monetizationManager directly; the rest travel with the
     * this reference given to each step object.
     */
    public final Resources resources;
    public final FeatureFlagManager planMapper;
    public final MonetizationManager monetizationManager;
    public final InstallationModelManager installationModelManager;
    public final MonetizationFeatureNavigator purchaseHelper;
    public final ProPlanManager planSource;
    public final SingleSources pricingHelper;
    public final MonetizationPackageBundleDetailsArgsFactory bundleDetailsArgsFactory;
    public final MonetizationLocator monetizationLocator;
    /**
     * Has no initial value: until some load succeeds, observeState emits nothing, and afterwards a
     * late subscriber first receives the most recent pair.
     */
    public final BehaviorSubject<Pair<PlanViewModel, List<PackageDetails.DataSection>>> planStates;

    public ProPlanDataSource(Resources resources, FeatureFlagManager planMapper, MonetizationManager monetizationManager,
            InstallationModelManager installationModelManager, MonetizationFeatureNavigator purchaseHelper,
            ProPlanManager planSource, SingleSources pricingHelper,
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
        // Identity comparison that matches MonetizationPlan.Pro alone; null or any other plan
        // yields false.
        return plan == MonetizationPlan.Pro;
    }

    // Combines the plan and purchase data and publishes each resulting state to planStates.
    @Override // unnamed.PlanDataProvider
    public final ObservableWrapper loadPlanData(boolean refresh) {
        // An onErrorResumeNext single, so plan-fetch errors can be swapped for its fallback before
        // the zip sees them.
        SingleResumeNext planSingle = this.planSource.fetchProPlan();
        Single purchasesSingle = this.monetizationManager.getMonetizationState(true);
        ComposeLambdaBody combineLambda = new ComposeLambdaBody(this, 7);
        // zip emits once both sources succeed, passing their values to the combine adapter; a
        // failure in either disposes the other and bypasses all following stages.
        Single zipped = Single.zip(planSingle, purchasesSingle, new ProCombineAdapter(combineLambda, 12));
        ProStepLambda stepLambda = new ProStepLambda(this, 29);
        ProStepAdapter stepAdapter = new ProStepAdapter(stepLambda, 13);
        SingleStage stage = new SingleStage<>(zipped, stepAdapter);
        ViewModelActionHandler2 maybeLambda = new ViewModelActionHandler2(this, 3);
        ProMaybeAdapter maybeAdapter = new ProMaybeAdapter(maybeLambda, 14);
        // If the Maybe produced here is empty, the flatten and peek steps never see a value and
        // the current state stays as it was.
        SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(stage, maybeAdapter);
        // Only this flatten step receives refresh; everything upstream is the same for first loads
        // and refreshes.
        ProFlattenLambda flattenLambda = new ProFlattenLambda(refresh, this);
        ProFlattenAdapter flattenAdapter = new ProFlattenAdapter(flattenLambda, 9);
        MaybeFlatten flatten = new MaybeFlatten<>(maybe, flattenAdapter);
        // Kotlin bound reference to onNext on planStates; invoking it emits the value to every
        // observeState subscriber.
        ProPlanViewStateDataSource$refreshData$3 onNext = new ProPlanViewStateDataSource$refreshData$3(1,
                this.planStates, BehaviorSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        ProPlanRefreshDataConsumer consumer = new ProPlanRefreshDataConsumer(onNext);
        io.reactivex.functions.Consumer peekConsumer;
        io.reactivex.functions.Action peekAction;
        // MaybePeek takes onSubscribe, onSuccess, onError, onComplete, onAfterTerminate and
        // onDispose in that order. All but onSuccess are no-ops, so failures reach the subscriber
        // while planStates is left untouched.
        MaybePeek peeking = new MaybePeek<>(flatten, peekConsumer = Functions.emptyConsumer(), consumer, peekConsumer,
                peekAction = Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, peekAction);
        // Concurrent calls produce independent chains sharing planStates; whichever succeeds last
        // decides the current state.
        return new ObservableWrapper<>(peeking);
    }

    @Override // unnamed.PlanDataProvider
    public final Observable<Pair<PlanViewModel, List<PackageDetails.DataSection>>> observeState() {
        // Exposes the subject as a plain Observable so outside code cannot emit into it.
        return this.planStates.hide();
    }
}
