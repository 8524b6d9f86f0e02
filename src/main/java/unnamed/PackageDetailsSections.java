/*
 * Builds the sections of a package-details screen from a PlanViewModel and related managers. Each
 * create method returns either an empty list or a short list of DataSection entries, usually a
 * headline followed by one content section. Most of them hinge on whether the plan counts as
 * bought, that is, it has a last known subscription and is active. The build methods assemble lazy
 * RxJava chains. Each starts from a manager call or a just() value and passes through function
 * wrappers, so no work runs until a caller subscribes. Nothing is shared between calls except the
 * singleton and its logger.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanBenefitViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanFeatureViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.monetization.utils.TopColoredLabelFactory;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class PackageDetailsSections {
    /**
     * Only a singleton handle; the class has no instance fields and every method is static.
     */
    public static final PackageDetailsSections INSTANCE = new PackageDetailsSections();
    public static final TaggedLogger LOG;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // Logger tagged with this class.
        LOG = new TaggedLogger(PackageDetailsSections.class);
    }

    /**
     * Requests the monetization state with the flag set to true, then maps the result through a
     * feature-flag lambda wrapped in RxFunctionAdapter. The returned SingleMap does nothing until
     * subscribed.
     */
    public static io.reactivex.internal.operators.single.SingleMap buildSubscriptionSingle(MonetizationManager monetizationManager, FeatureFlagManager featureFlagManager, InstallationModelManager installationModelManager) {
        TaggedLogger managerLog = MonetizationManager.log;
        io.reactivex.Single subscriptionState = monetizationManager.getMonetizationState(true);
        FeatureFlagLambda featureFlagLambda = new FeatureFlagLambda(featureFlagManager, 25);
        RxFunctionAdapter mapper = new RxFunctionAdapter(featureFlagLambda, 18);
        return new io.reactivex.internal.operators.single.SingleMap<>(subscriptionState, mapper);
    }

    /**
     * Shown only for a bought plan. The FAQ entry needs a non-blank locale. The section is dropped
     * when the locale is blank and feedback is off, even if the help center flag is on. For
     * example, locale "de" with feedback off still yields the headline plus an FAQ-only entry.
     */
    public static List createSupportSection(PlanViewModel planViewModel, String supportedLocale, FeatureFlagManager featureFlagManager) {
        if (planViewModel.getLastKnownSubscription() != null && planViewModel.isActive()) {
            boolean localeMissing = StringUtils.isNullOrBlank(supportedLocale);
            boolean showFAQ = !localeMissing;
            boolean showFeedback = featureFlagManager.getBooleanValue(FeatureFlag.FEEDBACK_FUNCTION.key);
            boolean showHelpCenter = featureFlagManager.getBooleanValue(FeatureFlag.SHOW_HELP_CENTER.key);
            if (localeMissing && !showFeedback) {
                return EmptyList.INSTANCE;
            }
            return ListUtils3.listOf(new PackageDetails.DataSection[]{new PackageDetails.DataSection.Headline(R.string.vicareplus_support, null, false), new PackageDetails.DataSection.FAQFeedback(showFAQ, showFeedback, showHelpCenter)});
        }
        return EmptyList.INSTANCE;
    }

    /**
     * The opposite of the support section: benefits appear only while the plan is not bought.
     */
    public static List createBenefitsSection(PlanViewModel planViewModel) {
        if (planViewModel.getLastKnownSubscription() != null && planViewModel.isActive()) {
            return EmptyList.INSTANCE;
        }
        PackageDetails.DataSection.Headline headline = new PackageDetails.DataSection.Headline(R.string.dynamic_assistant_how_it_will_help_header, null, false);
        Iterable<PlanBenefitViewModel> benefits = (Iterable) planViewModel.getBenefits();
        // Pre-sized from the benefit collection, with 10 as the fallback size; one card is added
        // per benefit, in the benefits' own order.
        ArrayList<PackageDetails.ImageAndTextCard> cards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(benefits, 10));
        for (PlanBenefitViewModel planBenefitViewModel : benefits) {
            cards.add(new PackageDetails.ImageAndTextCard(planBenefitViewModel.getIcon(), planBenefitViewModel.getTitle(), planBenefitViewModel.getDescription()));
        }
        return ListUtils3.listOf(new PackageDetails.DataSection[]{headline, new PackageDetails.DataSection.ImageAndTextCards(cards)});
    }

    /**
     * Wraps the plan in Maybe.just and flattens it through PlanDataLambda. That lambda receives
     * the managers, texts, date range source, bundles and the index i.
     */
    public static MaybeFlatten buildPlanDataMaybe(int i, DateRangeSource dateRangeSource, ResourceStrings2 texts, PlanViewModel planViewModel, MonetizationLocator monetizationLocator, MonetizationManager monetizationManager, List dynamicAssistantBundles) {
        io.reactivex.Maybe planMaybe = io.reactivex.Maybe.just(planViewModel);
        PlanDataLambda planDataLambda = new PlanDataLambda(monetizationManager, texts, monetizationLocator, dateRangeSource, dynamicAssistantBundles, i);
        FlatMapperFunction mapper = new FlatMapperFunction(planDataLambda, 14);
        return new MaybeFlatten<>(planMaybe, mapper);
    }

    /**
     * Three stages, each consuming the previous stage's output, so their order is fixed. First the
     * plan is mapped to a single from singleSources, then to an installation model through
     * installationModelManager, and finally to a Maybe that looks up bundles with index i. That
     * last step can complete empty.
     */
    public static SingleFlatMapMaybe buildInstallationMaybe(SingleSources singleSources, InstallationModelManager installationModelManager, PlanViewModel planViewModel, List bundles, int i) {
        io.reactivex.Single planSingle = io.reactivex.Single.just(planViewModel);
        SingleSourcesLambda sourcesLambda = new SingleSourcesLambda(singleSources, 25);
        TransformFunction sourcesMapper = new TransformFunction(sourcesLambda, 12);
        SingleFlatMap installationSingle = new SingleFlatMap<>(planSingle, sourcesMapper);
        InstallationModelLambda modelLambda = new InstallationModelLambda(installationModelManager, 9);
        ConvertFunction modelMapper = new ConvertFunction(modelLambda, 4);
        SingleFlatMap modelSingle = new SingleFlatMap<>(installationSingle, modelMapper);
        ListIndexLambda bundleLambda = new ListIndexLambda(i, 1, bundles);
        FilterMapFunction bundleMapper = new FilterMapFunction(bundleLambda, 11);
        return new SingleFlatMapMaybe<>(modelSingle, bundleMapper);
    }

    /**
     * Flattens the plan through BundleDetailsLambda, which receives both bundle lists and the
     * details args.
     */
    public static MaybeFlatten buildBundleDetailsMaybe(MonetizationLocator monetizationLocator, PlanViewModel planViewModel, List bundles, List relatedBundles, MonetizationPackageBundleDetailsArgsFactory.Args args) {
        io.reactivex.Maybe planMaybe = io.reactivex.Maybe.just(planViewModel);
        BundleDetailsLambda bundleDetailsLambda = new BundleDetailsLambda(monetizationLocator, relatedBundles, args, bundles);
        SelectorFunction mapper = new SelectorFunction(bundleDetailsLambda, 8);
        return new MaybeFlatten<>(planMaybe, mapper);
    }

    // Moves the features in the given state to the front, keeping the order otherwise.
    public static ArrayList sortFeaturesByState(ArrayList features, MonetizationFeatureConfigurationState state) {
        // A stable partition. For [A(NotConfigured), B(Configured), C(NotConfigured)] with state
        // Configured, the result is [B, A, C].
        ArrayList matching = new ArrayList<>();
        ArrayList others = new ArrayList<>();
        for (Object feature : features) {
            if (((PackageDetails.Feature) feature).getConfigurationState() == state) {
                matching.add(feature);
                continue;
            }
            others.add(feature);
        }
        Pair pair = new Pair<>(matching, others);
        List first = (List) pair.getFirst();
        List second = (List) pair.getSecond();
        return (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) first, (Iterable) second);
    }

    /**
     * Returns the first button that applies, in this priority order: a transfer to the related
     * plan, a bundle-to-subscription transfer, the grace-period button, the cancelled button, and
     * otherwise null.
     */
    public static PackageDetails.ReactivateButton createReactivateButton(PlanViewModel planViewModel, MonetizationPackageInformation packageInformation, MonetizationPlan monetizationPlan, MonetizationLocator monetizationLocator) {
        ActiveSubscriptionViewModel activeSubscription = planViewModel.getLastKnownSubscription();
        MonetizationPlan currentPlan = planViewModel.getMonetizationPlan();
        MonetizationPlan proPlan = MonetizationPlan.DynamicAssistantPro;
        boolean bundleTransferDue = false;
        boolean relatedTransferDue;
        Date bundleDueDate;
        // A transfer is offered once the bundle is within 14 days of its due date.
        if (currentPlan == proPlan && activeSubscription != null && activeSubscription.detailedSource == ActiveSubscriptionViewModel.DetailedSource.Bundle
                && (bundleDueDate = activeSubscription.bundleDueDate) != null && monetizationPlan == MonetizationPlan.DynamicAssistantBasic) {
            // The threshold is 14 days before the due date. With the due date 10 days ahead, the
            // threshold is 4 days ago and the transfer is due; with the due date 20 days ahead, it
            // is not.
            Instant instant = bundleDueDate.toInstant().minus(Duration.ofDays(14L));
            relatedTransferDue = Instant.now().isAfter(instant);
        } else {
            relatedTransferDue = false;
        }
        if (relatedTransferDue) {
            MonetizationPlan plan = MonetizationPlan.DynamicAssistantBasic;
            MonetizationLocator.PlanResources resources = MonetizationLocator.getPlanResources(plan);
            // Falls back to an empty title when the plan has no resources.
            String str = resources != null ? monetizationLocator.getString(resources.getTitleRes()) : "";
            return new PackageDetails.ReactivateButton.ForRelatedPlanTransfer(plan, str);
        }
        // Same 14-day rule as above, but with no plan check, so any bundle subscription near or
        // past its due date qualifies.
        if (activeSubscription != null && activeSubscription.detailedSource == ActiveSubscriptionViewModel.DetailedSource.Bundle) {
            Date dueDate = activeSubscription.bundleDueDate;
            if (dueDate != null) {
                Instant instant = dueDate.toInstant().minus(Duration.ofDays(14L));
                bundleTransferDue = Instant.now().isAfter(instant);
            }
        }
        if (bundleTransferDue) {
            return PackageDetails.ReactivateButton.ForBundleToSubscriptionTransfer.INSTANCE;
        }
        // Both remaining buttons need a reactivatable subscription and visible subscription
        // management; the grace period is checked before the cancelled state.
        if (activeSubscription != null && activeSubscription.isReactivatable && planViewModel.getSubscriptionManagementVisible()) {
            if (activeSubscription.isInGracePeriod()) {
                return PackageDetails.ReactivateButton.ForGracePeriod.INSTANCE;
            }
            MonetizationPackage monetizationPackage = packageInformation.getMonetizationPackage();
            if (monetizationPackage.isActive() && activeSubscription.isCancelled) {
                MonetizationPackage.ScheduledChange scheduledNext = monetizationPackage.scheduledNext;
                // The cancelled button appears only when neither the next nor the from scheduled
                // change has a target; an absent change counts as having no target.
                if ((scheduledNext != null ? scheduledNext.target : null) == null) {
                    MonetizationPackage.ScheduledChange scheduledFrom = monetizationPackage.scheduledFrom;
                    if ((scheduledFrom != null ? scheduledFrom.target : null) == null) {
                        return PackageDetails.ReactivateButton.ForCancelled.INSTANCE;
                    }
                }
            }
        }
        // Null means no reactivate button is shown.
        return null;
    }

    /**
     * Offered only while the plan is not bought and the caller does not hide it.
     */
    public static List createPromoCodeSection(PlanViewModel planViewModel, boolean hidePromoCode) {
        if (planViewModel.getLastKnownSubscription() != null && planViewModel.isActive()) {
            return EmptyList.INSTANCE;
        }
        if (hidePromoCode) {
            return EmptyList.INSTANCE;
        }
        return ListUtils3.listOf(PackageDetails.DataSection.PromoCode.INSTANCE);
    }

    public static List createIncludedFeaturesSection(MonetizationFeatureNavigator monetizationFeatureNavigator, PlanViewModel planViewModel) {
        boolean isActive = planViewModel.isActive();
        ActiveSubscriptionViewModel activeSubscription = planViewModel.getLastKnownSubscription();
        Iterable<PlanFeatureViewModel> features = (Iterable) planViewModel.getFeatures();
        // An empty collection skips straight to the empty result. Otherwise the loop only looks
        // for the first supported feature and returns from inside it, so it never goes past that
        // match. If no feature is supported, the result is empty.
        if (!(features instanceof Collection) || !((Collection) features).isEmpty()) {
            for (PlanFeatureViewModel planFeatureViewModel : features) {
                if (planFeatureViewModel.getSupported()) {
                    // The header text changes once the plan counts as bought.
                    PackageDetails.DataSection.Headline headline = new PackageDetails.DataSection.Headline(activeSubscription != null && isActive
                            ? R.string.package_details_included_features_header_sub_bought
                            : R.string.dynamic_assistant_features_included, null, false);
                    ArrayList supportedFeatures = new ArrayList<>();
                    for (Object candidate : features) {
                        if (((PlanFeatureViewModel) candidate).getSupported()) {
                            supportedFeatures.add(candidate);
                        }
                    }
                    ArrayList packageFeatures = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(supportedFeatures, 10));
                    for (PlanFeatureViewModel supportedFeature : (ArrayList<PlanFeatureViewModel>) supportedFeatures) {
                        MonetizationFeature feature = supportedFeature.getFeature();
                        MonetizationFeatureConfigurationState configurationState = supportedFeature.getConfigurationState();
                        int icon = supportedFeature.getIcon();
                        String title = supportedFeature.getTitle();
                        String description = supportedFeature.getDescription();
                        boolean isNavigableFeature = MonetizationFeatureNavigator.isNavigableFeature(feature);
                        boolean bought = activeSubscription != null && isActive;
                        // true marks a supported feature; the unsupported section passes false
                        // here.
                        packageFeatures.add(new PackageDetails.Feature(feature, configurationState, true, title, description, icon, isNavigableFeature, bought));
                    }
                    // The features are sorted twice: NotConfigured first moved to the front, then
                    // Configured. The final order is Configured, then NotConfigured, then every
                    // other state, each group keeping its original order.
                    ArrayList sortedFeatures = sortFeaturesByState(sortFeaturesByState(packageFeatures, MonetizationFeatureConfigurationState.NotConfigured),
                            MonetizationFeatureConfigurationState.Configured);
                    return ListUtils3.listOf(new PackageDetails.DataSection[]{headline,
                            new PackageDetails.DataSection.FeatureSet(sortedFeatures)});
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Maps the factory's label onto the screen's label, one color for one color. When the factory
     * returns no label, the result is empty.
     */
    public static List createTopColoredLabelSection(MonetizationPackageInformation packageInformation, Resources resources) {
        TopColoredLabelFactory.TopColoredLabel topColoredLabelResults = TopColoredLabelFactory.create(packageInformation, resources);
        if (topColoredLabelResults != null) {
            String text = topColoredLabelResults.text;
            String icon = topColoredLabelResults.icon;
            // Only whether an info message exists is kept, not its text.
            boolean hasInfoMessage = topColoredLabelResults.infoMessage != null;
            TopColoredLabelFactory.TopColoredLabel.ColorType colorType = topColoredLabelResults.colorType;
            PackageDetails.DataSection.TopColoredLabel.ColorType topColoredLabel;
            switch (colorType) {
                case SUCCESS:
                    topColoredLabel = PackageDetails.DataSection.TopColoredLabel.ColorType.SUCCESS;
                    break;
                case WARNING:
                    topColoredLabel = PackageDetails.DataSection.TopColoredLabel.ColorType.WARNING;
                    break;
                case ERROR:
                    topColoredLabel = PackageDetails.DataSection.TopColoredLabel.ColorType.ERROR;
                    break;
                default:
                    // Reached only for a color type outside the three listed; the caller then
                    // receives null, not a list.
                    ErrorReporter.throwNoWhenBranchMatched();
                    return null;
            }
            return ListUtils3.listOf(new PackageDetails.DataSection.TopColoredLabel(text, hasInfoMessage, icon, topColoredLabel));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Unlike the included section, this one is built whether or not the plan is bought.
     */
    public static List createUnsupportedFeaturesSection(MonetizationFeatureNavigator monetizationFeatureNavigator, PlanViewModel planViewModel) {
        Iterable<PlanFeatureViewModel> features = (Iterable) planViewModel.getFeatures();
        ArrayList unsupportedFeatures = new ArrayList<>();
        for (Object candidate : features) {
            if (!((PlanFeatureViewModel) candidate).getSupported()) {
                unsupportedFeatures.add(candidate);
            }
        }
        if (unsupportedFeatures.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // The toggle carries the count. With three unsupported features, the result is a toggle of
        // 3 followed by a set of those three features, in their original order.
        PackageDetails.DataSection.UnsupportedFeaturesToggle unsupportedFeaturesToggle = new PackageDetails.DataSection.UnsupportedFeaturesToggle(unsupportedFeatures.size());
        ArrayList<PackageDetails.Feature> packageFeatures = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(unsupportedFeatures, 10));
        for (PlanFeatureViewModel unsupportedFeature : (ArrayList<PlanFeatureViewModel>) unsupportedFeatures) {
            MonetizationFeature feature = unsupportedFeature.getFeature();
            MonetizationFeatureConfigurationState configurationState = unsupportedFeature.getConfigurationState();
            int icon = unsupportedFeature.getIcon();
            String title = unsupportedFeature.getTitle();
            String description = unsupportedFeature.getDescription();
            boolean isNavigableFeature = MonetizationFeatureNavigator.isNavigableFeature(feature);
            boolean bought = planViewModel.getLastKnownSubscription() != null && planViewModel.isActive();
            packageFeatures.add(new PackageDetails.Feature(feature, configurationState, false, title, description, icon, isNavigableFeature, bought));
        }
        return ListUtils3.listOf(new PackageDetails.DataSection[]{unsupportedFeaturesToggle,
                new PackageDetails.DataSection.UnsupportedFeatureSet(packageFeatures)});
    }
}
