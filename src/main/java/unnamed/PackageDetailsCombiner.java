/*
 * RxJava combiner that pairs a plan view model with the list of available packages and turns them
 * into the ordered page sections for the savings-assistant package. It finds the first package
 * whose plan is SavingAssistant and builds a header that depends on whether the plan has an active
 * subscription. It then flattens the package, header, price, feature, legal, FAQ and footer
 * sections into one list. The result is a Pair of the unchanged plan and that list; if no matching
 * package exists, PlanDoesNotExistException is thrown.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.SavingsAssistantDataSource;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationPlanBuildingException;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import io.reactivex.functions.BiFunction;

public final class PackageDetailsCombiner<T1, T2, R> implements BiFunction {
    public final SavingsAssistantDataSource dataSource;
    public final boolean showPackageTitle;

    public PackageDetailsCombiner(SavingsAssistantDataSource dataSource, boolean showPackageTitle) {
        this.dataSource = dataSource;
        this.showPackageTitle = showPackageTitle;
    }

    @Override
    public final Object apply(Object o, Object o1) throws MonetizationPlanBuildingException.PlanDoesNotExistException {
        // The getClass calls fail fast with NullPointerException on null inputs, before any cast.
        o.getClass();
        o1.getClass();
        // The second argument must be a List of MonetizationPackageInformation and the first a
        // PlanViewModel; other types fail with ClassCastException.
        List packages = (List) o1;
        PlanViewModel plan = (PlanViewModel) o;
        ActiveSubscriptionViewModel subscription = plan.activeSubscription;
        Iterator iterator = ((Iterable) packages).iterator();
        Object next;
        StringResourceLocator titleLocator;
        // Linear search: next ends as the first SavingAssistant package, or as null when the
        // iterator runs out, which is immediate for an empty list. titleLocator is only reset to
        // null on each pass.
        do {
            boolean hasNext = iterator.hasNext();
            titleLocator = null;
            if (!hasNext) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((MonetizationPackageInformation) next).details.plan != MonetizationPlan.SavingAssistant);
        MonetizationPackageInformation packageInfo = (MonetizationPackageInformation) next;
        if (packageInfo == null) {
            throw new MonetizationPlanBuildingException.PlanDoesNotExistException();
        }
        // Passed to the footer builder; it is true when the list holds two or more packages,
        // counting packages that are not SavingAssistant.
        boolean hasMultiplePackages = packages.size() > 1;
        SavingsAssistantDataSource source = this.dataSource;
        PlanFeatureProvider features = source.features;
        PackageDetailsFactory factory = PackageDetailsFactory.INSTANCE;
        Resources resources = source.resources;
        factory.getClass();
        List packageSections = PackageDetailsFactory.createPackageSections(packageInfo, resources);
        List headerSections;
        // The subscription branch needs both a subscription object and plan.isActive(); an
        // inactive plan with a subscription still gets the promotional top section.
        if (subscription != null && plan.isActive()) {
            String title = resources.getString(com.zenbetor.vicare.R.string.vicareplus_package_savingsAssistant_title);
            title.getClass();
            String productName = subscription.productName;
            ActiveSubscriptionViewModel.DetailedSource detailedSource = subscription.detailedSource;
            // Both flags come from the same detailed source, so at most one of isBundle and
            // isOther is true.
            boolean isBundle = detailedSource == ActiveSubscriptionViewModel.DetailedSource.Bundle;
            String period = subscription.period;
            String price = subscription.price;
            boolean isOther = detailedSource == ActiveSubscriptionViewModel.DetailedSource.Other;
            // The reactivate button is built with null as its third argument and with the data
            // source's reactivation handler.
            PackageDetails.ReactivateButton button = PackageDetailsFactory.createReactivateButton(plan, packageInfo, null, source.reactivationHandler);
            headerSections = ListUtils3.listOf(new PackageDetails.DataSection.SubscriptionDetails(title, productName, period, price, isOther, button, isBundle));
        } else {
            Number number = com.zenbetor.vicare.R.string.vicareplus_package_savingsAssistant_title;
            // The package title is kept only when showPackageTitle is set. Otherwise titleLocator
            // stays null and TopSection receives that null as is.
            if (!this.showPackageTitle) {
                number = null;
            }
            if (number != null) {
                int intValue = number.intValue();
                titleLocator = new StringResourceLocator(intValue);
            }
            StringResourceLocator headerTitleLocator = new StringResourceLocator(com.zenbetor.vicare.R.string.vicareplus_header_title);
            String trialText = plan.trialText;
            String subtitle;
            // A non-null trial text is formatted into the try-for-free string; otherwise the plain
            // header subtitle resource is used.
            if (trialText != null) {
                subtitle = ResourceStrings.format(resources, com.zenbetor.vicare.R.string.discovery_channel_try_for_free, trialText);
            } else {
                subtitle = resources.getString(com.zenbetor.vicare.R.string.vicareplus_header_subtitle);
                subtitle.getClass();
            }
            headerSections = ListUtils3.listOf(new PackageDetails.DataSection.TopSection(titleLocator,
                    com.zenbetor.vicare.R.drawable.ic_vi_care_plus_header, headerTitleLocator, null, subtitle, 8));
        }
        // The price, feature and legal builders read the same plan, and the feature and legal
        // builders also share the data source's feature provider.
        List priceSections = PackageDetailsFactory.createPriceSections(plan);
        List featureSections = PackageDetailsFactory.createFeatureSections(features, plan);
        List legalSections = PackageDetailsFactory.createLegalSections(features, plan);
        String faqLink = resources.getString(com.zenbetor.vicare.R.string.faq_link_savings_assistant);
        faqLink.getClass();
        // The array order is the order of the flattened result: package sections, header, price,
        // features, legal, FAQ, footer. Reordering the array reorders the page list.
        ArrayList sections = CollectionUtils.flatten((Iterable) ListUtils3.listOf(new List[]{packageSections, headerSections, priceSections, featureSections, legalSections,
                PackageDetailsFactory.createFaqSections(plan, faqLink, source.faqHandler), PackageDetailsFactory.createFooterSections(plan, hasMultiplePackages)}));
        return new Pair<>(plan, sections);
    }
}
