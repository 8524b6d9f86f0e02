/*
 * Checks, in one test, how an installation's feature states decide which plan sells a feature and
 * what the feature details page shows. The states are grouped by feature, and each plan is wrapped
 * with that shared grouping. The plan resolver is then asked which plan sells a feature, which
 * plan is active for it, and whether anything holding it is bought. Last, the details builder
 * builds the page for a feature that needs hardware.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.featuredetails.FeatureDetailsBuilder;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails.DataSection;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Which feature the installation's plans make available. The feature states of the installation are
 * grouped per feature (MonetizationFeatureStates); a feature offered by the plans is sold with the first inactive
 * plan holding it only when a configuration supports it, is not sold again once a plan holding it is active, and
 * a feature that needs hardware gets a details page that leads with the hardware reason and a learn-more button.
 */
public class FeatureGatingTest {

    @Test
    public void thePlansOfferOnlySupportedFeaturesAndTheDetailsExplainWhy() {
        MonetizationInstallationFeatureState installation = new MonetizationInstallationFeatureState(0);
        // FamilyAndFriends gets two states, an unsupported NotConfigured one and a supported
        // Configured one, so its group holds both; Geofencing gets only an unsupported
        // HardwareNeeded state.
        installation.setFeatures(new ArrayList<>(Arrays.asList(state(MonetizationFeature.Geofencing, false, MonetizationFeatureConfigurationState.HardwareNeeded),
                state(MonetizationFeature.FamilyAndFriends, false, MonetizationFeatureConfigurationState.NotConfigured),
                state(MonetizationFeature.FamilyAndFriends, true, MonetizationFeatureConfigurationState.Configured))));
        Map<MonetizationFeature, List<MonetizationFeatureState>> states = new MonetizationFeatureStates(Collections.singletonList(installation)).getFeatureStates();
        List<MonetizationFeature> sold = Arrays.asList(MonetizationFeature.Geofencing, MonetizationFeature.FamilyAndFriends);
        // Basic is active and offers no feature, while Plus and Pro are inactive and offer both;
        // all three read the same grouped states map.
        List<MonetizationPackageInformation> packages = Arrays.asList(info(MonetizationPlan.Basic, Collections.emptyList(), true, states),
                info(MonetizationPlan.Plus, sold, false, states), info(MonetizationPlan.Pro, sold, false, states));

        // The expected Configured comes from the second, supported FamilyAndFriends state,
        // although the unsupported NotConfigured state comes first in the list.
        assertEquals(MonetizationFeatureConfigurationState.Configured, packages.get(1).getFeatureConfigurationState(MonetizationFeature.FamilyAndFriends));
        assertEquals(MonetizationFeatureConfigurationState.HardwareNeeded, packages.get(1).getFeatureConfigurationState(MonetizationFeature.Geofencing));
        assertFalse(packages.get(1).isFeatureAvailable(MonetizationFeature.Geofencing, false));
        // Plus is expected because it is the first inactive plan holding FamilyAndFriends;
        // Geofencing has no supported state, so no plan is resolved for it.
        assertEquals(MonetizationPlan.Plus, MonetizationManager.PlanResolver.resolvePlanForFeature(packages, MonetizationFeature.FamilyAndFriends));
        assertNull(MonetizationManager.PlanResolver.resolvePlanForFeature(packages, MonetizationFeature.Geofencing));
        // Basic is the only active plan here and it holds neither feature, so nothing counts as
        // purchased.
        assertFalse(MonetizationManager.PlanResolver.hasAnyPurchase(packages, MonetizationFeature.FamilyAndFriends));

        List<MonetizationPackageInformation> withPro = Arrays.asList(packages.get(1), info(MonetizationPlan.Pro, sold, true, states));
        // Pro is now active and holds FamilyAndFriends, so no plan is resolved even though Plus is
        // still inactive and holds it too.
        assertNull(MonetizationManager.PlanResolver.resolvePlanForFeature(withPro, MonetizationFeature.FamilyAndFriends));
        assertEquals(MonetizationPlan.Pro, MonetizationManager.PlanResolver.findActivePlanForFeature(withPro, MonetizationFeature.FamilyAndFriends));
        // This is true because the active Pro plan holds Geofencing, although Geofencing is
        // unsupported.
        assertTrue(MonetizationManager.PlanResolver.hasAnyPurchase(withPro, MonetizationFeature.Geofencing));

        // Builds the page for Geofencing in the HardwareNeeded state, with "Plus" as the plan
        // name.
        List<DataSection> sections = FeatureDetailsBuilder.sections(new FeatureDetailsBuilder.FeatureDetailsInput(MonetizationFeature.Geofencing,
                false, false, false, MonetizationFeatureConfigurationState.HardwareNeeded, true, "Plus"));
        // The cast throws if the first section is not a SimpleText, which also fails the test.
        assertEquals(new StringResourceLocator(R.string.monetization_feature_details_why_unsupported_hardware_needed),
                ((DataSection.SimpleText) sections.get(0)).getDescription());
        assertEquals(DataSection.LearnMoreButton.INSTANCE, sections.get(1));
    }

    /**
     * Builds a feature state through its setters, so each test line states only the feature,
     * whether it is supported and its configuration.
     */
    private static MonetizationFeatureState state(MonetizationFeature feature, boolean supported, MonetizationFeatureConfigurationState configuration) {
        MonetizationFeatureState state = new MonetizationFeatureState();
        state.setFeature(feature);
        state.setSupported(supported);
        state.setConfigurationState(configuration);
        return state;
    }

    private static MonetizationPackageInformation info(MonetizationPlan plan, List<MonetizationFeature> features, boolean active,
            Map<MonetizationFeature, List<MonetizationFeatureState>> states) {
        // The fourth argument is true only for Basic; the remaining arguments are nulls and empty
        // lists.
        MonetizationPackage monetizationPackage = new MonetizationPackage(plan, features, active, plan == MonetizationPlan.Basic, null, null, null, null,
                Collections.emptyList(), Collections.emptyList());
        // Each package gets the same grouped states map, so every plan reads one set of feature
        // states.
        return new MonetizationPackageInformation(monetizationPackage, Collections.emptyList(), null, states);
    }
}
