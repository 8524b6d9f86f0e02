/*
 * Decides from a monetization package whether dynamic assistant insights should be loaded. All
 * three conditions must hold: the feature is available, the package is active, and its plan is a
 * dynamic assistant plan. In that case it returns a Maybe chain. The chain loads insight tiles,
 * flat-maps them through a SwitchingAdapter built on the plan view model, falls back to
 * EmptyObservable on error, and maps the result through InsertHeadlineFunction with the held
 * sections and insertIndex. If any condition fails, EmptyObservable.INSTANCE is returned.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;

import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DynamicInsightsLookup implements Function1 {
    public final PlanViewModel planViewModel;
    public final ResourceStrings2 resourceStrings;
    public final MonetizationLocator monetizationLocator;
    public final MonetizationManager monetizationManager;
    public final DateRangeSource dateRangeSource;
    public final List sections;
    /**
     * The position in sections that InsertHeadlineFunction receives, together with the list.
     */
    public final int insertIndex;

    public DynamicInsightsLookup(int i, DateRangeSource dateRangeSource, ResourceStrings2 resourceStrings2, PlanViewModel planViewModel, MonetizationLocator monetizationLocator, MonetizationManager monetizationManager, List list) {
        this.planViewModel = planViewModel;
        this.resourceStrings = resourceStrings2;
        this.monetizationLocator = monetizationLocator;
        this.monetizationManager = monetizationManager;
        this.dateRangeSource = dateRangeSource;
        this.sections = list;
        this.insertIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MonetizationPackageInformation it = (MonetizationPackageInformation) obj;
        it.getClass();
        // False is passed as the second argument of the availability check.
        boolean featureAvailable = it.isFeatureAvailable(MonetizationFeature.DynamicAssistantInsights, false);
        TaggedLogger taggedLogger = MonetizationManager.log;
        MonetizationPackage monetizationPackage = it.getMonetizationPackage();
        boolean dynamicAssistantPlan = MonetizationManager.PlanResolver.isDynamicAssistantPlan(monetizationPackage.getPlan());
        // An available feature with an inactive package, or a different plan, falls through to the
        // empty result.
        if (featureAvailable && monetizationPackage.isActive() && dynamicAssistantPlan) {
            PackageDetailsSections packageDetailsSections = PackageDetailsSections.INSTANCE;
            PlanViewModel planViewModel = this.planViewModel;
            planViewModel.getClass();
            packageDetailsSections.getClass();
            // The loader is built fresh on every invoke from the held collaborators and started
            // with a null argument.
            InsightTileSource tileSource = new AssistantInsightTileLoader(this.resourceStrings, this.dateRangeSource, this.monetizationManager, this.monetizationLocator).load(null);
            DispatchFunction8 dispatchFunction8 = new DispatchFunction8(planViewModel, this.monetizationLocator);
            SwitchingAdapter switchingAdapter = new SwitchingAdapter(dispatchFunction8, 19);
            EmptyObservable emptyObservable = EmptyObservable.INSTANCE;
            // MaybeOnErrorNext switches to emptyObservable when the loading step fails, so the
            // caller gets nothing rather than an error.
            MaybeOnErrorNext next = new SingleFlatMapMaybe<>(tileSource, switchingAdapter).h(emptyObservable);
            InsertHeadlineFunction insertHeadlineFunction = new InsertHeadlineFunction(planViewModel, this.sections, this.insertIndex);
            // The method reference adapts InsertHeadlineFunction to the RxJava Function interface
            // that MaybeMap requires.
            io.reactivex.functions.Function errorTransform = insertHeadlineFunction::invoke;
            return new io.reactivex.internal.operators.maybe.MaybeMap(next, errorTransform);
        }
        return EmptyObservable.INSTANCE;
    }
}
