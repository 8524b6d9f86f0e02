package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.featuredetails.FeatureDetailsBuilder;
import com.zenbetor.vicare.screen.picker.DurationPicker;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Format placeholders of the strings where the app's built code fills them: every argument the code
 * passes has its place in the string, and a string read without arguments holds no placeholder.
 * A freemium feature's details page names what its texts are given (the app, the Discover tab, the
 * smart-climate product, the savings overview, the company), in the order FeatureDetailsBuilder lists them.
 * The air purifier's duration picker help names the mode and its fan level (4 for boost, 1 for silent);
 * DurationPickerHelpProvider parses the text as HTML.
 * An installation without a description is titled by its first gateway's serial
 * (InstallationTitleResolver).
 * The heat pump's outdoor unit is named without a raw format placeholder (DeviceNameFormatter, read
 * plainly as the device titles read it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StyledTextRulesTest {

    private static String howToUse(MonetizationFeature feature, Resources resources) {
        return FeatureDetailsBuilder.howToUseSection(feature).getDescription().getString(resources);
    }

    @Test
    public void featureDetailsTextsNameEveryArgumentTheBuilderGives() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String app = resources.getString(R.string.app_name);
        String discover = resources.getString(R.string.common_discover);
        String smartClimate = resources.getString(R.string.app_name_smart_climate);

        String familyAndFriends = howToUse(MonetizationFeature.FamilyAndFriends, resources);
        assertTrue(familyAndFriends, familyAndFriends.contains(discover) && familyAndFriends.contains(app));
        String curve = howToUse(MonetizationFeature.HeatingCurveOptimiser, resources);
        assertTrue(curve, curve.contains(app) && curve.contains(discover));
        String geofencing = howToUse(MonetizationFeature.Geofencing, resources);
        assertTrue(geofencing, geofencing.contains(app) && geofencing.contains(discover));
        String preheating = howToUse(MonetizationFeature.Preheating, resources);
        assertTrue(preheating, preheating.indexOf(discover) >= 0 && preheating.indexOf(discover) < preheating.indexOf(smartClimate));
        String heatControl = howToUse(MonetizationFeature.IntelligentHeatControl, resources);
        assertTrue(heatControl, heatControl.contains(resources.getString(R.string.savings_overview_tile_title)));

        String owdDevices = FeatureDetailsBuilder.devicesNeededSection(MonetizationFeature.SrcWindowOpenDetection, true)
                .getDescription().getString(resources);
        String company = resources.getString(R.string.company_name);
        assertTrue(owdDevices, owdDevices.contains(company) && owdDevices.indexOf(company) < owdDevices.lastIndexOf(app));
        String owdHowItWorks = FeatureDetailsBuilder.howItWorksSection(MonetizationFeature.SrcWindowOpenDetection)
                .getDescription().getString(resources);
        assertTrue(owdHowItWorks, owdHowItWorks.contains(smartClimate) && owdHowItWorks.indexOf(smartClimate) < owdHowItWorks.lastIndexOf(app));
    }

    @Test
    public void theAirPurifierHelpNamesTheModeAndItsLevel() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutPopupFactory shortcuts = new ShortcutPopupFactory(app);
        DurationPickerHelpProvider help = new DurationPickerHelpProvider(new ResourceStrings2(app), shortcuts);

        DurationPicker.DurationPickerHelpBottomSheetDescription boost = help.getHelpDescription(ShortcutType.AirPurifierBoost);
        String text = boost.getDescription().toString();
        assertTrue(text, text.contains(shortcuts.getTitle(ShortcutType.AirPurifierBoost)) && text.endsWith("4"));
        String silent = help.getHelpDescription(ShortcutType.AirPurifierSilent).getDescription().toString();
        assertTrue(silent, silent.endsWith("1"));
    }

    @Test
    public void anInstallationWithoutDescriptionIsTitledByItsGatewaySerial() {
        InstallationTitleResolver titles = new InstallationTitleResolver(RuntimeEnvironment.getApplication(), 1);

        String title = titles.resolveTitle(" ", "7571381234567890");
        assertTrue(title, title.contains("7571381234567890"));
        assertEquals("Home", titles.resolveTitle("Home", "7571381234567890"));
    }

    @Test
    public void theOutdoorUnitIsNamedWithoutAFormatPlaceholder() {
        DeviceNameFormatter names = new DeviceNameFormatter(RuntimeEnvironment.getApplication());

        String outdoorUnit = DeviceNameFormatter.getDeviceName(names, DeviceGroup.HeatPumpOutdoorUnit, null, 6);
        assertFalse(outdoorUnit, outdoorUnit.contains("%"));
    }
}
