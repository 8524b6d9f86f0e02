/*
 * Builds the package details view state for the DynamicAssistantBasic plan by zipping five
 * asynchronous loads and publishing the results into one BehaviorSubject. loadPlanData assembles
 * the chain. The zipped value is mapped to content and pushed to viewStateSubject as the initial
 * state. It then passes through a banner step and a forwarding step into a Maybe, and that Maybe's
 * success value is pushed again as the refreshed state. observeState exposes the same subject
 * read-only, so an observer sees the initial state first and, if the later steps succeed, the
 * refreshed one after it.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources

import android.content.res.Resources

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.utils.DynamicAssistantManager
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeFlatten
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import io.reactivex.internal.operators.single.SingleResumeNext

import java.util.concurrent.TimeUnit

import unnamed.BannerMapper
import unnamed.BannerMapperFunction
import unnamed.ContentParamsFunction
import unnamed.ContentParamsMapper
import unnamed.DateRangeSource
import unnamed.EmptyObservable
import unnamed.ErrorFallback
import unnamed.ErrorFallbackFunction
import unnamed.FeatureFlagManager
import unnamed.ForwardingFunction
import unnamed.ForwardingSupplier
import unnamed.FunctionalHelper
import unnamed.InstallationValuesFunction
import unnamed.InstallationValuesMapper
import unnamed.MonetizationFeatureNavigator
import unnamed.MonetizationPackageInformation
import unnamed.ObservableWrapper
import unnamed.OfferFetcher
import unnamed.PackageDetailsSections
import unnamed.PlanDataProvider
import unnamed.PlanDetailsFactory
import unnamed.ResourceStrings2
import unnamed.StringFormatter
import unnamed.loadOffers
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybePeek

/**
 * Answers supportsPlan and loadPlanData for a single plan. The constructor values are public
 * properties, so the mapping and factory objects that receive this can read them.
 */
class DynamicAssistantBasicPlanDataSource(
    val resources: Resources,
    val dynamicAssistantManager: DynamicAssistantManager,
    val featureNavigator: MonetizationFeatureNavigator,
    val monetizationManager: MonetizationManager,
    val monetizationLocator: MonetizationLocator,
    val offerFetcher: OfferFetcher,
    val installationModelManager: InstallationModelManager,
    val resourceStrings: ResourceStrings2,
    val dateRangeSource: DateRangeSource,
    val featureFlagManager: FeatureFlagManager,
    val bundleDetailsArgsFactory: MonetizationPackageBundleDetailsArgsFactory,
    val timeoutScheduler: Scheduler,
    val mainScheduler: Scheduler
) : PlanDataProvider {

    /**
     * Holds the latest view state and replays it to each new subscriber. It stays empty until the
     * initial load succeeds, and both sinks in loadPlanData write into it.
     */
    val viewStateSubject =
        BehaviorSubject.create<Pair<PlanViewModel, List<PackageDetails.DataSection>>>()

    /**
     * Returns true only for MonetizationPlan.DynamicAssistantBasic, and false for every other
     * plan.
     */
    override fun supportsPlan(plan: MonetizationPlan): Boolean {
        return plan == MonetizationPlan.DynamicAssistantBasic
    }

    /**
     * The Rx operators subscribe to their sources only when refreshFlow is subscribed. Single.zip
     * fails as soon as any of its five sources fails, so several sources below swap their errors
     * for fallback values before they reach the zip.
     */
    override fun loadPlanData(forceRefreshOffers: Boolean): ObservableWrapper<Pair<PlanViewModel, List<PackageDetails.DataSection>>> {
        // An error from the plan load is replaced by EmptyObservable.INSTANCE before the result is
        // turned back into a Single.
        val planSingle = dynamicAssistantManager.loadPlan(MonetizationPlan.DynamicAssistantBasic)
            .toObservable()
            .onErrorResumeNext(EmptyObservable.INSTANCE)
            .toSingle()
        // If planSingle still fails, SingleResumeNext subscribes to the Single that the fallback
        // function returns for that error, instead of passing the error on.
        val paramsSingle = SingleResumeNext(planSingle, ErrorFallbackFunction(ErrorFallback(9), 12))

        val monetizationStateSingle = monetizationManager.getMonetizationState(true)

        // If the offers take longer than 5 seconds, measured on timeoutScheduler, the timeout
        // error is replaced by true. The same holds for any other failure, so a slow offer service
        // cannot fail the whole zip. The result is delivered on mainScheduler.
        val offersSingle = offerFetcher.loadOffers()
            .timeout(5, TimeUnit.SECONDS, timeoutScheduler)
            .observeOn(mainScheduler)
            .onErrorReturnItem(true)

        // Maps the installation model through InstallationValuesFunction before it enters the zip.
        val installationValuesSingle = io.reactivex.internal.operators.single.SingleMap(
            installationModelManager.observeModel(),
            InstallationValuesFunction(InstallationValuesMapper(this), 13)
        )

        val subscriptionSectionsSingle = PackageDetailsSections.buildSubscriptionSingle(
            monetizationManager,
            featureFlagManager,
            installationModelManager
        )

        // Waits until all five sources have succeeded, then calls PlanDetailsFactory once with
        // their five values. forceRefreshOffers is captured here at assembly time.
        val zipped = Single.zip(
            paramsSingle,
            monetizationStateSingle,
            offersSingle,
            installationValuesSingle,
            subscriptionSectionsSingle,
            PlanDetailsFactory(this, forceRefreshOffers)
        )

        val contentParamsSingle = io.reactivex.internal.operators.single.SingleMap(
            zipped,
            ContentParamsFunction(ContentParamsMapper(this, 15), 16)
        )

        // Publishes the initial view state before the refreshed one is loaded
        val loadInitialDataSingle = SingleDoOnSuccess(
            contentParamsSingle,
            BasicAssistantLoadInitialDataConsumer(DynamicAssistantBasicLoadInitialSink(viewStateSubject))
        )

        // The banner mapper turns the published content into a Maybe. If that Maybe completes
        // empty, the forwarding step and the refresh hook below never run.
        val bannerMaybe = SingleFlatMapMaybe(
            loadInitialDataSingle,
            BannerMapperFunction(BannerMapper(this, 12), 10)
        )

        // Maps the banner result into another Maybe and flattens it, so only a value from that
        // inner Maybe reaches the refresh hook.
        val loadInitialDataFlow = MaybeFlatten(
            bannerMaybe,
            ForwardingFunction(ForwardingSupplier(1, this, forceRefreshOffers), 10)
        )

        // Only the onSuccess slot is used, which is the third argument. The refreshed state is
        // pushed into the same viewStateSubject, so it overwrites the cached initial state.
        val refreshFlow = MaybePeek(
            loadInitialDataFlow,
            Functions.emptyConsumer(),
            BasicAssistantRefreshDataConsumer(DynamicAssistantBasicRefreshSink(viewStateSubject)),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )

        return ObservableWrapper(refreshFlow)
    }

    /**
     * hide() returns a plain Observable, so callers can subscribe but cannot call onNext on the
     * subject.
     */
    override fun observeState(): Observable<Pair<PlanViewModel, List<PackageDetails.DataSection>>> {
        return viewStateSubject.hide()
    }

    /**
     * Immutable holder for the mapped plan and package info, five flags and an optional
     * recommended plan. Two instances are equal only when all eight fields are equal.
     */
    class ContentCreationParams(
        val planViewModel: PlanViewModel,
        val packageInfo: MonetizationPackageInformation,
        val hasMoreThanOnePackageAvailable: Boolean,
        val hasAnyActiveDynamicOrTimeBasedTariff: Boolean,
        val hasFinancialOptimizationEnabled: Boolean,
        val isStandalone: Boolean,
        val canShowSavingsActivationCard: Boolean,
        val recommendedPlan: MonetizationPlan?
    ) {
        /**
         * The identity check is a shortcut. Otherwise the method requires the same type and
         * compares every field with ==, so the recommendedPlan values are equal when both are
         * null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return other is ContentCreationParams &&
                this.planViewModel == other.planViewModel &&
                this.packageInfo == other.packageInfo &&
                this.hasMoreThanOnePackageAvailable == other.hasMoreThanOnePackageAvailable &&
                this.hasAnyActiveDynamicOrTimeBasedTariff == other.hasAnyActiveDynamicOrTimeBasedTariff &&
                this.hasFinancialOptimizationEnabled == other.hasFinancialOptimizationEnabled &&
                this.isStandalone == other.isStandalone &&
                this.canShowSavingsActivationCard == other.canShowSavingsActivationCard &&
                this.recommendedPlan == other.recommendedPlan
        }

        override fun hashCode(): Int {
            var result = this.planViewModel.hashCode()
            // The sum is multiplied by 31 twice. For example, a planViewModel hash of 2 and a
            // packageInfo hash of 3 give (2 * 31 + 3) * 31 = 2015. Int overflow wraps silently.
            result = (result * 31 + this.packageInfo.hashCode()) * 31
            result = FunctionalHelper.hashBoolean(result, 31, this.hasMoreThanOnePackageAvailable)
            result =
                FunctionalHelper.hashBoolean(result, 31, this.hasAnyActiveDynamicOrTimeBasedTariff)
            result =
                FunctionalHelper.hashBoolean(result, 31, this.hasFinancialOptimizationEnabled)
            result = FunctionalHelper.hashBoolean(result, 31, this.isStandalone)
            result = FunctionalHelper.hashBoolean(result, 31, this.canShowSavingsActivationCard)
            // A null recommendedPlan adds 0. It is added without another multiplication by 31.
            return result + (this.recommendedPlan?.hashCode() ?: 0)
        }

        /**
         * Produces "ContentCreationParams(plan=…, packageInfo=…, …, recommendedPlan=…)". The first
         * label is plan= rather than the property name planViewModel.
         */
        override fun toString(): String {
            val builder = StringBuilder("ContentCreationParams(plan=")
            builder.append(this.planViewModel)
            builder.append(", packageInfo=")
            builder.append(this.packageInfo)
            builder.append(", hasMoreThanOnePackageAvailable=")
            // Each appendFlags call ends with the label of the next field. For example, the
            // second call ends with ", canShowSavingsActivationCard=" and the line after it
            // appends that value.
            StringFormatter.appendFlags(
                builder,
                this.hasMoreThanOnePackageAvailable,
                ", hasAnyActiveDynamicOrTimeBasedTariff=",
                this.hasAnyActiveDynamicOrTimeBasedTariff,
                ", hasFinancialOptimizationEnabled="
            )
            StringFormatter.appendFlags(
                builder,
                this.hasFinancialOptimizationEnabled,
                ", isStandalone=",
                this.isStandalone,
                ", canShowSavingsActivationCard="
            )
            builder.append(this.canShowSavingsActivationCard)
            builder.append(", recommendedPlan=")
            builder.append(this.recommendedPlan)
            builder.append(")")
            return builder.toString()
        }
    }
}
