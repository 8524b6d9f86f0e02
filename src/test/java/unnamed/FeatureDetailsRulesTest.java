/*
 * Pins down how the feature details page is assembled by calling the static builder methods
 * directly, with no view model or backend. One test compares the ordered section headings of whole
 * pages. The others isolate the reason section, the devices section, the call-to-action row and
 * the action-required check, each over the combinations of feature, subscription and state that
 * pick a different branch. Sections are compared by their title locators, so the order of the
 * sections is part of what is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.featuredetails.FeatureDetailsBuilder;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails.CtaSection;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails.DataSection;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The rules of a freemium feature's details page (FeatureDetailsBuilder, called as the details view model
 * calls it). The page has one of three layouts: a subscribed feature shows how it works, benefits, how to use and
 * devices, with no reason; HardwareNeeded, subscribed or not, leads with the generic hardware reason and the
 * learn-more button; otherwise the feature's own reason leads. The devices section is shown only for the primary
 * brand, and window open detection names the company, then the app. The status row offers subscribe (lock, brand
 * prompt) without a subscription, else configure, activate or explore by state, and no row for a firmware update,
 * for HardwareNeeded or an unknown state when subscribed. The configuration-state section is required for a
 * firmware update, without a subscription, or when flagged with a known state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeatureDetailsRulesTest {
    /**
     * These headings are compared against each section's title; a reason section carries REASON as
     * its title whichever description it shows.
     */
    private static final StringResourceLocator REASON = new StringResourceLocator(R.string.monetization_feature_details_why_unsupported);
    private static final StringResourceLocator HOW_IT_WORKS = new StringResourceLocator(R.string.monetization_feature_details_how_it_works);
    private static final StringResourceLocator BENEFITS = new StringResourceLocator(R.string.monetization_feature_details_benefits);
    private static final StringResourceLocator HOW_TO_USE = new StringResourceLocator(R.string.monetization_feature_details_how_to_use);
    private static final StringResourceLocator DEVICES = new StringResourceLocator(R.string.monetization_feature_details_which_devices_are_needed);

    @Test
    public void theLayoutFollowsTheSubscriptionAndTheHardwareState() {
        // The same four headings reappear on the hardware page below, but in another order, with
        // the devices section moved up behind the learn-more button.
        assertEquals(Arrays.asList(HOW_IT_WORKS, BENEFITS, HOW_TO_USE, DEVICES),
                titles(sections(MonetizationFeature.IntelligentHeatControl, true, MonetizationFeatureConfigurationState.Active, true)));

        // HardwareNeeded wins over the subscription.
        List<DataSection> hardware = sections(MonetizationFeature.IntelligentHeatControl, true, MonetizationFeatureConfigurationState.HardwareNeeded, true);
        // The subscription and the primary brand are still set, so the devices section stays; only
        // the state differs from the first page.
        assertEquals(Arrays.asList(REASON, DataSection.LearnMoreButton.INSTANCE, DEVICES, BENEFITS, HOW_IT_WORKS, HOW_TO_USE), titles(hardware));

        // Not subscribed, no state: the feature's own reason, no learn-more; another brand gets no devices section.
        List<DataSection> unsubscribed = sections(MonetizationFeature.IntelligentHeatControl, false, null, false);
        // The devices section is gone because the brand flag is false, and benefits comes before
        // how it works, as on the hardware page.
        assertEquals(Arrays.asList(REASON, BENEFITS, HOW_IT_WORKS, HOW_TO_USE), titles(unsubscribed));
        // The first section is a plain text section whose description is this feature's own
        // reason.
        assertEquals(new StringResourceLocator(R.string.monetization_feature_details_why_unsupported_intelligent_heat_control),
                ((DataSection.SimpleText) unsubscribed.get(0)).getDescription());

        // A feature without details texts leaves an empty page rather than empty sections.
        assertEquals(Collections.emptyList(), sections(MonetizationFeature.HolidayMode, true, MonetizationFeatureConfigurationState.Active, true));
    }

    @Test
    public void theReasonIsTheHardwareTextOnlyForHardwareNeededElseTheFeaturesOwn() {
        // HolidayMode has no reason of its own, as the null case at the end shows. HardwareNeeded
        // still yields a reason for it, so this text does not depend on the feature.
        DataSection.SimpleText hardware = FeatureDetailsBuilder.unsupportedSection(MonetizationFeature.HolidayMode,
                MonetizationFeatureConfigurationState.HardwareNeeded);
        assertEquals(R.drawable.ic_status_error, hardware.getIcon());
        assertEquals(REASON, hardware.getTitle());
        assertEquals(new StringResourceLocator(R.string.monetization_feature_details_why_unsupported_hardware_needed), hardware.getDescription());

        // A firmware update is not treated as missing hardware, so the feature's own text is
        // shown.
        assertEquals(new StringResourceLocator(R.string.monetization_feature_details_why_unsupported_geofencing),
                FeatureDetailsBuilder.unsupportedSection(MonetizationFeature.Geofencing, MonetizationFeatureConfigurationState.FirmwareUpdateNeeded)
                        .getDescription());
        // A null state also falls through to the feature's own text.
        assertEquals(new StringResourceLocator(R.string.monetization_feature_details_why_unsupported_geofencing),
                FeatureDetailsBuilder.unsupportedSection(MonetizationFeature.Geofencing, null).getDescription());
        // Preheating and the autopilot features share the intelligent heat control reason.
        assertEquals(new StringResourceLocator(R.string.monetization_feature_details_why_unsupported_intelligent_heat_control),
                FeatureDetailsBuilder.unsupportedSection(MonetizationFeature.Preheating, MonetizationFeatureConfigurationState.NotConfigured)
                        .getDescription());
        assertEquals(new StringResourceLocator(R.string.monetization_feature_details_why_unsupported_intelligent_heat_control),
                FeatureDetailsBuilder.unsupportedSection(MonetizationFeature.AutopilotSmartHeatingCurve, null).getDescription());
        // For a feature without its own reason and any state other than HardwareNeeded, the
        // builder returns null, so there is no reason section.
        assertNull(FeatureDetailsBuilder.unsupportedSection(MonetizationFeature.HolidayMode, MonetizationFeatureConfigurationState.NotConfigured));
    }

    @Test
    public void theDevicesSectionIsForThePrimaryBrandAndWindowOpenDetectionNamesTheCompanyThenTheApp() {
        // With the primary brand, window open detection gets the modulation icon and the shared
        // devices heading.
        DataSection.SimpleText owd = FeatureDetailsBuilder.devicesNeededSection(MonetizationFeature.SrcWindowOpenDetection, true);
        assertEquals(R.drawable.ic_modulation, owd.getIcon());
        assertEquals(DEVICES, owd.getTitle());
        // This is a parameterised locator: its format string takes the company name and then the
        // app name as arguments, in that order.
        assertEquals(new ParameterisedIntStringResourceLocator(R.string.monetization_feature_details_which_devices_are_needed_owd_brand_any,
                Arrays.asList(R.string.company_name, R.string.app_name)), owd.getDescription());
        // Geofencing needs no arguments, so its text is its own plain locator.
        assertEquals(new StringResourceLocator(R.string.monetization_feature_details_which_devices_are_needed_geofencing_brand_zenbetor),
                FeatureDetailsBuilder.devicesNeededSection(MonetizationFeature.Geofencing, true).getDescription());
        // Without the primary brand, the builder returns null even for window open detection.
        assertNull(FeatureDetailsBuilder.devicesNeededSection(MonetizationFeature.SrcWindowOpenDetection, false));
    }

    @Test
    public void theStatusRowOffersSubscribeElseTheStepTheStateNeeds() {
        // These are real strings from the app's resources, so each expected row is built from the
        // same texts the builder resolves.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The prompt is the brand-any string formatted with the plan name, the same "Plus" that is
        // passed as the last argument below.
        CtaSection subscribe = new CtaSection(resources.getString(R.string.monetization_feature_details_button_subscribe), R.drawable.ic_lock,
                resources.getString(R.string.monetization_feature_details_subscribe_to_brand_any, "Plus"));
        assertEquals(subscribe, FeatureDetailsBuilder.ctaSection(resources, false, null, "Plus"));
        // Even without a subscription, a firmware update suppresses the row, so that state takes
        // precedence over the subscribe offer.
        assertNull(FeatureDetailsBuilder.ctaSection(resources, false, MonetizationFeatureConfigurationState.FirmwareUpdateNeeded, "Plus"));

        // NotConfigured offers configure, with the gear icon and the configured text.
        assertEquals(new CtaSection(resources.getString(R.string.monetization_feature_details_button_configure), R.drawable.ic_gear,
                        resources.getString(R.string.monetization_feature_details_configured)),
                FeatureDetailsBuilder.ctaSection(resources, true, MonetizationFeatureConfigurationState.NotConfigured, "Plus"));
        // Configured offers activate, with the off-switch icon.
        assertEquals(new CtaSection(resources.getString(R.string.monetization_feature_details_button_activate), R.drawable.ic_off_switch,
                        resources.getString(R.string.monetization_feature_details_activate)),
                FeatureDetailsBuilder.ctaSection(resources, true, MonetizationFeatureConfigurationState.Configured, "Plus"));
        // Available offers explore, with the OK icon and the ready-to-use text.
        assertEquals(new CtaSection(resources.getString(R.string.monetization_feature_details_button_explore), R.drawable.ic_status_ok,
                        resources.getString(R.string.monetization_feature_details_ready_to_use)),
                FeatureDetailsBuilder.ctaSection(resources, true, MonetizationFeatureConfigurationState.Available, "Plus"));
        // A subscribed feature gets no row when its state is HardwareNeeded or when it has no
        // state.
        assertNull(FeatureDetailsBuilder.ctaSection(resources, true, MonetizationFeatureConfigurationState.HardwareNeeded, "Plus"));
        assertNull(FeatureDetailsBuilder.ctaSection(resources, true, null, "Plus"));
    }

    @Test
    public void theStateSectionIsRequiredForAFirmwareUpdateWithoutASubscriptionOrWhenFlaggedWithAState() {
        // The first argument acts as the subscription and the second as the flag. A firmware
        // update needs action even when unflagged, and a missing subscription needs action even
        // with no state.
        assertTrue(FeatureDetailsBuilder.requiresAction(true, false, MonetizationFeatureConfigurationState.FirmwareUpdateNeeded));
        assertTrue(FeatureDetailsBuilder.requiresAction(false, false, null));
        assertTrue(FeatureDetailsBuilder.requiresAction(true, true, MonetizationFeatureConfigurationState.Active));
        // A flag alone is not enough, because it needs a known state; an unflagged Active state
        // needs no action.
        assertFalse(FeatureDetailsBuilder.requiresAction(true, true, null));
        assertFalse(FeatureDetailsBuilder.requiresAction(true, false, MonetizationFeatureConfigurationState.Active));
    }

    private static List<DataSection> sections(MonetizationFeature feature, boolean subscribed, MonetizationFeatureConfigurationState state,
            boolean primaryBrand) {
        // Only the feature, subscription, state and brand vary here; both extra booleans stay
        // false and the plan name is fixed to "Plus".
        return FeatureDetailsBuilder.sections(new FeatureDetailsBuilder.FeatureDetailsInput(feature, subscribed, false, false, state, primaryBrand, "Plus"));
    }

    /** Each section by its heading; the learn-more button, which has none, as itself. */
    private static List<Object> titles(List<DataSection> sections) {
        List<Object> titles = new ArrayList<>();
        for (DataSection section : sections) {
            // Text sections and card sections both carry a title. Any other section type stays as
            // the object itself, so a mixed list can be compared with one assertEquals.
            titles.add(section instanceof DataSection.SimpleText ? ((DataSection.SimpleText) section).getTitle()
                    : section instanceof DataSection.ImageAndTextCards ? ((DataSection.ImageAndTextCards) section).getTitle() : section);
        }
        return titles;
    }
}
