/*
 * Builds the view state for one monetization plan's package details, a plan view model paired with
 * its data sections, from several Rx sources. loadPlanData zips six Singles into a
 * ContentCreationParams, turns that into sections through packageRepository, and pushes the result
 * into viewStateSubject. After that first state, it waits for settingsRepository.awaitChange and
 * then pushes the state returned by dataSource.reload. observeState reads only from the subject,
 * so observers see nothing until the chain from loadPlanData is subscribed and its zip succeeds.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources

import android.content.res.Resources

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails.DataSection
import com.zenbetor.vicare.screen.monetization.utils.DynamicAssistantManager
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeFlatten
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.internal.operators.single.SingleResumeNext

import java.util.concurrent.TimeUnit

import unnamed.DateRangeSource
import unnamed.FeatureFlagManager
import unnamed.MonetizationFeatureNavigator
import unnamed.MonetizationPackageInformation
import unnamed.OfferFetcher
import unnamed.PackageDetailsSections
import unnamed.PlanDataProvider
import unnamed.ResourceStrings2
import unnamed.awaitFirstTrue
import unnamed.r29
import unnamed.ObservableWrapper
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybePeek
import io.reactivex.Scheduler

class DynamicAssistantProViewStateDataSource(
    @JvmField val resources: Resources,
    @JvmField val monetizationHelper: DynamicAssistantManager,
    @JvmField val dataSource: MonetizationFeatureNavigator,
    @JvmField val monetizationManager: MonetizationManager,
    @JvmField val monetizationLocator: MonetizationLocator,
    @JvmField val configProvider: OfferFetcher,
    @JvmField val installationModelManager: InstallationModelManager,
    @JvmField val settingsRepository: ResourceStrings2,
    @JvmField val packageRepository: DateRangeSource,
    @JvmField val planCatalog: FeatureFlagManager,
    @JvmField val bundleDetailsArgsFactory: MonetizationPackageBundleDetailsArgsFactory,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val mainScheduler: Scheduler,
) : PlanDataProvider {

    /**
     * Shared by loadPlanData, which writes to it, and observeState, which reads it. Holds no value
     * until the first onNext, then replays the latest pair to each new subscriber.
     */
    @JvmField
    val viewStateSubject: BehaviorSubject<Pair<PlanViewModel, List<DataSection>>> = BehaviorSubject.create()

    /**
     * True only for MonetizationPlan.DynamicAssistantPro.
     */
    override fun supportsPlan(plan: MonetizationPlan): Boolean = plan == MonetizationPlan.DynamicAssistantPro

    /**
     * The returned chain emits at most one value, the reloaded state; the first state reaches
     * callers only through viewStateSubject.
     */
    override fun loadPlanData(isStandalone: Boolean): ObservableWrapper<Pair<PlanViewModel, List<DataSection>>> {
        // Recommended plans; an empty list is used when they cannot be loaded
        val recommendedPlans = SingleResumeNext(
            monetizationHelper.loadPlan(MonetizationPlan.DynamicAssistantPro).t().h(r29.c).m()
        ) { _: Throwable -> SingleJust(emptyList<MonetizationPlan>()) }

        // Any error from this or the other unguarded sources below fails the whole zip, so nothing
        // is published.
        val monetizationState = monetizationManager.getMonetizationState(true)

        // Waits at most 5 seconds and assumes true on timeout or error
        val configSingle = configProvider.awaitFirstTrue()
            .r(5L, TimeUnit.SECONDS, ioScheduler)
            .l(mainScheduler)
            .n(true)

        // Wraps the installation model into a PlanViewModel; it becomes both
        // ContentCreationParams.plan and the first element of the emitted pair.
        val planViewModelSingle = io.reactivex.internal.operators.single.SingleMap(
            installationModelManager.observeInstallationModel()
        ) { installation -> monetizationLocator.createPlanViewModel(resources, installation) }

        val subscriptionsInfoSingle = PackageDetailsSections.buildSubscriptionSingle(
            monetizationManager,
            planCatalog,
            installationModelManager,
        )

        val refreshStateSingle = monetizationManager.refreshMonetizationState()

        // Subscribes to all six sources and builds the params once each has succeeded. Arguments
        // map by position: the tariff pair's first and second values become
        // hasAnyActiveDynamicOrTimeBasedTariff and hasFinancialOptimizationEnabled, and
        // refreshStateSingle's Boolean becomes hasMoreThanOnePackageAvailable. With plans [A, B]
        // the recommended plan is B; with the empty fallback list it is null.
        val paramsSingle = Single.zip(
            recommendedPlans,
            monetizationState,
            configSingle,
            planViewModelSingle,
            subscriptionsInfoSingle,
            refreshStateSingle,
            io.reactivex.functions.Function6 { plans: List<MonetizationPlan>,
                          packageInformation: MonetizationPackageInformation,
                          canShowSavingsActivationCard: Boolean,
                          planViewModel: PlanViewModel,
                          tariffInfo: Pair<Boolean, Boolean>,
                          hasMoreThanOnePackageAvailable: Boolean ->
                ContentCreationParams(
                    plan = planViewModel,
                    packageInformation = packageInformation,
                    hasMoreThanOnePackageAvailable = hasMoreThanOnePackageAvailable,
                    hasAnyActiveDynamicOrTimeBasedTariff = tariffInfo.first,
                    hasFinancialOptimizationEnabled = tariffInfo.second,
                    isStandalone = isStandalone,
                    canShowSavingsActivationCard = canShowSavingsActivationCard,
                    recommendedDynamicAssistantPlan = plans.lastOrNull(),
                )
            },
        )

        // Sections are derived only from params, so identical params give identical sections.
        val viewStateSingle = io.reactivex.internal.operators.single.SingleMap(paramsSingle) { params: ContentCreationParams ->
            params.plan to packageRepository.createSections(resources, bundleDetailsArgsFactory, params)
        }

        // Publishes the first state to the subject as a side effect, before the refresh wait
        // begins.
        val publishedViewState = SingleDoOnSuccess(viewStateSingle, viewStateSubject::onNext)

        // Waits for a trigger after the first emission and then reloads the view state
        val refreshTrigger = SingleFlatMapMaybe(publishedViewState) { _: Pair<PlanViewModel, List<DataSection>> ->
            settingsRepository.awaitChange()
        }

        // Maps the trigger to the Maybe from dataSource.reload; if awaitChange or reload completes
        // empty, the chain completes without a second state.
        val refreshedViewState = MaybeFlatten(refreshTrigger) { _ -> dataSource.reload(isStandalone) }

        // Only the success slot is set, so each reloaded state is also pushed into
        // viewStateSubject, and errors pass through unchanged.
        val published = MaybePeek(
            refreshedViewState,
            Functions.emptyConsumer(),
            viewStateSubject::onNext,
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
        )
        return ObservableWrapper(published)
    }

    override fun observeState(): Observable<Pair<PlanViewModel, List<DataSection>>> {
        // hide() keeps callers from casting back to the subject and calling onNext themselves.
        return viewStateSubject.hide()
    }

    /**
     * Carries the combined zip results into createSections; isStandalone is copied from the
     * loadPlanData argument rather than from any source.
     */
    data class ContentCreationParams(
        val plan: PlanViewModel,
        val packageInformation: MonetizationPackageInformation,
        val hasMoreThanOnePackageAvailable: Boolean,
        val hasAnyActiveDynamicOrTimeBasedTariff: Boolean,
        val hasFinancialOptimizationEnabled: Boolean,
        val isStandalone: Boolean,
        val canShowSavingsActivationCard: Boolean,
        val recommendedDynamicAssistantPlan: MonetizationPlan?
    )
}
