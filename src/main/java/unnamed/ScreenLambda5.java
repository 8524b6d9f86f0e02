/*
 * A two-argument Kotlin function whose behaviour is fixed once by caseId, with one captured object
 * that each branch casts to the type it needs. Depending on the case, it renders a Compose screen,
 * builds the full section list for the Plus plan detail page, reacts to fragment results, hides a
 * loading indicator, or forwards a country change. Cases 0 to 7 each have a branch, and any other
 * id takes the default branch. Any Throwable thrown inside is rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanBenefitViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanFeatureViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.PlusPlanDataSource;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationPlanBuildingException;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.VentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda5 implements Function2 {
    /**
     * Shared by every branch but typed per case; if captured does not match the type the caseId
     * expects, the cast throws ClassCastException, which leaves through sneakyThrow.
     */
    public final Object captured;

    public ScreenLambda5(final Object captured, final int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * The leading int is not stored, and caseId comes before captured here, unlike in the other
     * constructor.
     */
    public ScreenLambda5(final int ignored, final int caseId,final Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }
    /**
     * Set once in a constructor; it selects the switch branch on every invoke.
     */
    public final int caseId;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        try {
            final int caseId = this.caseId;
            final Object o3 = this.captured;
            switch (caseId) {
                case 7: {
                    final Function0 function0 = (Function0)o3;
                    final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                    ((Integer)o2).getClass();
                    SavingsActivationScreenKt.dynamicAssistantSheet(function0, composer, AppUtils2.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                // The first argument is the plan view model and the second the list of package
                // information; the result pairs the view model with its flattened section list.
                case 6: {
                    final PlusPlanDataSource dataSource = (PlusPlanDataSource)o3;
                    final PlanViewModel planViewModel = (PlanViewModel)o;
                    final List list = (List)o2;
                    planViewModel.getClass();
                    list.getClass();
                    final Iterator iterator = ((Iterable)list).iterator();
                    Object next;
                    // Scans for the first package whose plan is Plus, and next becomes null if the
                    // iterator runs out; for plans [Basic, Plus, Plus] the entry at index 1 is
                    // chosen.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (((MonetizationPackageInformation)next).getMonetizationPackage().getPlan() != MonetizationPlan.Plus);
                    final MonetizationPackageInformation monetizationPackageInformation = (MonetizationPackageInformation)next;
                    // An empty list, or one with no Plus package, aborts with
                    // PlanDoesNotExistException.
                    if (monetizationPackageInformation == null) {
                        throw new MonetizationPlanBuildingException.PlanDoesNotExistException();
                    }
                    // Counts every package regardless of plan, so [Plus] gives false and [Basic,
                    // Plus] gives true; the flag only feeds the footer sections.
                    final boolean hasMultiplePackages = list.size() > 1;
                    final PurchaseHelper purchaseHelper = dataSource.purchaseHelper;
                    final Resources resources = dataSource.resources;
                    final List headerSections = PackageDetailsSections.planHeader(monetizationPackageInformation, resources);
                    final ActiveSubscriptionViewModel activeSubscription = planViewModel.activeSubscription;
                    final boolean subscribed = planViewModel.subscribed;
                    List topSections;
                    // A subscription counts only when the view model holds one and the subscribed
                    // flag is set; the same test picks the top section, hides benefits and sets
                    // each unsupported feature's active flag.
                    if (activeSubscription != null && subscribed) {
                        final String title = resources.getString(com.zenbetor.vicare.R.string.monetization_package_plus_title);
                        final String description = activeSubscription.description;
                        final ActiveSubscriptionViewModel.DetailedSource source = activeSubscription.detailedSource;
                        // Bundle and Other are compared against the same source, so at most one of
                        // fromBundle and fromOther is true.
                        final boolean fromBundle = source == ActiveSubscriptionViewModel.DetailedSource.Bundle;
                        final String validFrom = activeSubscription.validFrom;
                        final String validUntil = activeSubscription.validUntil;
                        final boolean fromOther = source == ActiveSubscriptionViewModel.DetailedSource.Other;
                        final PackageDetails.ReactivateButton button = PackageDetailsSections.reactivateButton(planViewModel, monetizationPackageInformation, null, dataSource.planMapper);
                        topSections = ListUtils3.listOf(new PackageDetails.DataSection.SubscriptionDetails(title, description, validFrom, validUntil, fromOther,
                                button, fromBundle));
                    } else {
                        final StringResourceLocator headerTitle = new StringResourceLocator(com.zenbetor.vicare.R.string.vicareplus_header_title);
                        final String freeTrialPeriod = planViewModel.freeTrialPeriod;
                        String subtitle;
                        // With a free trial period, the subtitle is the try-for-free text
                        // formatted with that period; without one, a fixed subtitle is used.
                        if (freeTrialPeriod != null) {
                            subtitle = ResourceStrings.format(resources, com.zenbetor.vicare.R.string.discovery_channel_try_for_free, freeTrialPeriod);
                        } else {
                            subtitle = resources.getString(com.zenbetor.vicare.R.string.vicareplus_header_subtitle);
                        }
                        topSections = ListUtils3.listOf(new PackageDetails.DataSection.TopSection(null,
                                com.zenbetor.vicare.R.drawable.ic_plus_plan_top_image, headerTitle, null, subtitle, 1));
                    }
                    List benefitSections;
                    if (activeSubscription != null && subscribed) {
                        // Subscribed users get no benefit headline or cards.
                        benefitSections = EmptyList.INSTANCE;
                    } else {
                        final PackageDetails.DataSection.Headline headline = new PackageDetails.DataSection.Headline(com.zenbetor.vicare.R.string.dynamic_assistant_how_it_will_help_header,
                                null, false);
                        final Iterable<PlanBenefitViewModel> benefits = (Iterable)planViewModel.getBenefits();
                        // sizeOrDefault only sets the starting capacity; the list still gets one
                        // card per benefit.
                        final ArrayList<PackageDetails.ImageAndTextCard> cards = new ArrayList<>(CollectionUtils.sizeOrDefault(benefits, 10));
                        for (final PlanBenefitViewModel benefit : benefits) {
                            cards.add(new PackageDetails.ImageAndTextCard(benefit.iconRes, benefit.getTitle(), benefit.getDescription()));
                        }
                        benefitSections = ListUtils3.listOf(new PackageDetails.DataSection[]{headline,
                                new PackageDetails.DataSection.ImageAndTextCards(cards)});
                    }
                    final List featureSections = PackageDetailsSections.featureSections(purchaseHelper, planViewModel);
                    final Iterable<PlanFeatureViewModel> features = (Iterable)planViewModel.getFeatures();
                    final ArrayList unsupportedFeatures = new ArrayList<>();
                    // Keeps features whose supported flag is false, in their original order; the
                    // toggle shows how many there are.
                    for (final Object feature : features) {
                        if (!((PlanFeatureViewModel)feature).getSupported()) {
                            unsupportedFeatures.add(feature);
                        }
                    }
                    List unsupportedSections;
                    // With no unsupported features, neither the toggle nor the feature set section
                    // is added.
                    if (unsupportedFeatures.isEmpty()) {
                        unsupportedSections = EmptyList.INSTANCE;
                    } else {
                        final PackageDetails.DataSection.UnsupportedFeaturesToggle toggle = new PackageDetails.DataSection.UnsupportedFeaturesToggle(unsupportedFeatures.size());
                        final ArrayList<PackageDetails.Feature> featureItems = new ArrayList<>(CollectionUtils.sizeOrDefault(unsupportedFeatures, 10));
                        for (final PlanFeatureViewModel feature : (ArrayList<PlanFeatureViewModel>)unsupportedFeatures) {
                            final MonetizationFeature monetizationFeature = feature.getFeature();
                            final MonetizationFeatureConfigurationState configurationState = feature.getConfigurationState();
                            final int iconRes = feature.iconRes;
                            final String title = feature.getTitle();
                            final String description = feature.getDescription();
                            final boolean available = PurchaseHelper.isFeatureAvailable(monetizationFeature);
                            final boolean active = activeSubscription != null && subscribed;
                            // Every item here gets false as its third argument, and its
                            // availability comes from PurchaseHelper for that feature alone.
                            featureItems.add(new PackageDetails.Feature(monetizationFeature, configurationState, false, title, description, iconRes, available, active));
                        }
                        unsupportedSections = ListUtils3.listOf(new PackageDetails.DataSection[]{toggle,
                                new PackageDetails.DataSection.UnsupportedFeatureSet(featureItems)});
                    }
                    final String faqLink = resources.getString(com.zenbetor.vicare.R.string.faq_link);
                    final FeatureFlagManager featureFlagManager = dataSource.featureFlagManager;
                    // Groups are concatenated in this fixed order: plan header, top, benefits,
                    // features, unsupported, FAQ, footer; empty groups contribute nothing.
                    final ArrayList allSections = CollectionOps.flatten((Iterable)ListUtils3.listOf(new List[]{headerSections, topSections, benefitSections, featureSections, unsupportedSections,
                            PackageDetailsSections.faqSection(planViewModel, faqLink, featureFlagManager), PackageDetailsSections.footerSections(planViewModel, hasMultiplePackages)}));
                    return new Pair<>(planViewModel, allSections);
                }
                case 5: {
                    final ScreenCallbacks12 screenCallbacks12 = (ScreenCallbacks12)o3;
                    final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                    ((Integer)o2).getClass();
                    // As in case 7, the Integer is only null-checked, and the dialog receives
                    // updateChangedFlags(1).
                    HeatingCurveContentKt.SaveConfirmationDialog(screenCallbacks12, composer, AppUtils2.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                case 4: {
                    final AbstractBindingFragment geofencingSettingsOwnerFragment = (GeofencingSettingsOwnerFragment)o3;
                    final String s = (String)o;
                    final Bundle bundle = (Bundle)o2;
                    // The request key and bundle are only checked for null; their content does not
                    // change the message shown.
                    s.getClass();
                    bundle.getClass();
                    // The message is the fragment's geofencing circuits string, shown against the
                    // binding's container view.
                    Snackbar.m(((GeofencingSettingsOwnerBinding)geofencingSettingsOwnerFragment.getBinding()).container,
                            FragmentResources.string(geofencingSettingsOwnerFragment, com.zenbetor.vicare.R.string.screen_settings_geofencing_popup_circuits))
                            .j();
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Both arguments are ignored; the branch only tells the presenter's view to
                    // stop showing loading.
                    final AbstractScreenPresenter presenter = (EcoWattSignalsTodayPresenter)o3;
                    ((EcoWattSignalsTodayView)presenter.screenView).showLoading(false);
                    return Unit.INSTANCE;
                }
                case 2: {
                    final ComposeFragment composeFragment = (ComposeFragment)o3;
                    final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                    final int intValue = (Integer)o2;
                    // The low two bits of the flags set the first argument: for 2, (2 & 3) == 2
                    // gives false and bit 0 gives 0; for 3 it gives true and 1. When shouldExecute
                    // returns false, skipToGroupEnd runs instead of the content.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composeFragment.Content(composer);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    final AbstractPresenterFragment advancedReportsComparisonFragment2 = (AdvancedReportsComparisonFragment2)o3;
                    final String s2 = (String)o;
                    final Bundle bundle2 = (Bundle)o2;
                    // Reads the Date stored under AdvancedReportsDateBottomSheetResultKey, with
                    // the request key also passed to BundleResults.get, and hands it to the
                    // comparison presenter.
                    final Date date = (Date)BundleResults.get(s2, "AdvancedReportsDateBottomSheetResultKey", bundle2);
                    ((ComparisonReferencePickerPresenter)advancedReportsComparisonFragment2.getPresenter()).onDateSelected(date);
                    return Unit.INSTANCE;
                }
                case 0: {
                    final VentilationUnit ventilationUnit = (VentilationUnit)o3;
                    final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                    final int intValue = (Integer)o2;
                    // Same skip test as case 2; when the content runs, the header shows the
                    // ventilation unit's name, with the other optional arguments null and flags 0.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        SettingsHeaderKt.SettingsHeader(ventilationUnit.getName(), null, null, composer, 0);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Any caseId outside 0 to 7 lands here; the arguments are a country code and a
                // boolean, which go to the presenter.
                default: {
                    final AccountFormFragment accountFormFragment = (AccountFormFragment)o3;
                    final String s3 = (String)o;
                    final boolean booleanValue = (Boolean)o2;
                    s3.getClass();
                    // The presenter is notified before the picker is set to the same code, so it
                    // sees the change before the picker shows it.
                    final AccountFormBinding accountFormBinding = (AccountFormBinding)accountFormFragment.getBinding();
                    ((AccountFormPresenter)accountFormFragment.getPresenter()).onCountryChanged(s3, booleanValue);
                    accountFormBinding.countryPicker.setCountry(s3);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from any branch leave invoke unwrapped, even though
            // Function2.invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable is thrown as is;
        // the method never returns, and its RuntimeException return type only lets callers write
        // throw in front of it.
        throw (T) thrown;
    }
}
