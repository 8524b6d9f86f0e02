/*
 * Builds the pill items for the automation section of a savings overview. For each of three
 * automation details (total, geofencing, AutomationOwd) it resolves a label string and a
 * description. It then asks the state to map that detail's property value into a
 * SavingsPillViewModel through a per-detail builder object. Entries that come back null are
 * dropped, so the list holds zero to three pills, always in the order total, geofencing,
 * AutomationOwd. describeAutomation supplies the secondary text from values in the state's
 * analysis data set.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class SavingsOverviewAutomationItems implements SavingsHelpItemsFactory {
    public final ResourceStrings2 stringProvider;
    public final Environment3 helpResolver;

    public SavingsOverviewAutomationItems(ResourceStrings2 stringProvider, Environment3 helpResolver) {
        this.stringProvider = stringProvider;
        this.helpResolver = helpResolver;
    }

    @Override
    public final List<ListItem2> createItems(final SavingsOverviewState.HasValues state, final Function1<? super SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams, Unit> func1) {
        SavingsOverviewDetailsDataChartConfig.AutomationDetails automationTotal = SavingsOverviewDetailsDataChartConfig.AutomationDetails.AutomationTotal;
        SavingsOverviewDetailsDataChartConfig.AutomationDetails automationGeofencing = SavingsOverviewDetailsDataChartConfig.AutomationDetails.AutomationGeofencing;
        SavingsOverviewDetailsDataChartConfig.AutomationDetails automationOwd = SavingsOverviewDetailsDataChartConfig.AutomationDetails.AutomationOwd;
        return kotlin.collections.ArraysKt.filterNotNull(new SavingsPillViewModel[]{(SavingsPillViewModel) state.mapValue(automationTotal.getProperty(), new ViewFactoryFunction(state, automationTotal, this.stringProvider.getString(automationTotal.getLabel()), this.describeAutomation(automationTotal, state), 1)), (SavingsPillViewModel) state.mapValue(automationGeofencing.getProperty(), new ChartLambda(state, automationGeofencing, this.stringProvider.getString(automationGeofencing.getLabel()), this.describeAutomation(automationGeofencing, state), this, func1, 1)), (SavingsPillViewModel) state.mapValue(automationOwd.getProperty(), new OwdChartProvider(state, automationOwd, this.stringProvider.getString(automationOwd.getLabel()), this.describeAutomation(automationOwd, state), this, func1))});
    }

    /**
     * Returns null for every property except the two handled ordinals. It also returns null when
     * the needed savings value is absent from the data set.
     */
    public final String describeAutomation(SavingsOverviewDetailsDataChartConfig.AutomationDetails automationDetails, SavingsOverviewState.HasValues hasValues) {
        // switches on the raw ordinal of the detail's analysis property
        switch (automationDetails.getProperty().ordinal()) {
            // Reads the geofencing away-mode total duration and truncates it toward zero to whole
            // hours.
            case 12:
                SavingsOverviewAnalysisProperty savingsOverviewAnalysisProperty = SavingsOverviewAnalysisProperty.SavingsOverviewGeofencingAwayModeTotalDuration;
                Float f = savingsOverviewAnalysisProperty.getSavingsValue(hasValues.getAnalysisDataSet());
                if (f != null) {
                    int hours = (int) f.floatValue();
                    // Example: a value of 3.7 gives hours = 3. The plural common_hour text chosen
                    // for 3 has any "%d " removed, and that text plus the number 3 fill the
                    // geofencing duration format string.
                    String hourLabel = StringExtensions.replace(this.stringProvider.getQuantityString2(R.plurals.common_hour, hours), "%d ", "");
                    return this.stringProvider.formatString(R.string.savings_overview_automation_geofencing_duration, Integer.valueOf(hours), hourLabel);
                }
                return null;
            // Counts window-open-state events, truncated to an int. The count both selects the
            // owd_events_count plural form and serves as its single format argument.
            case 15:
                SavingsOverviewAnalysisProperty savingsOverviewAnalysisProperty2 = SavingsOverviewAnalysisProperty.SavingsOverviewSensorsWindowOpenStateTotalNumber;
                Float f2 = savingsOverviewAnalysisProperty2.getSavingsValue(hasValues.getAnalysisDataSet());
                if (f2 != null) {
                    int count = (int) f2.floatValue();
                    // Formats through the provider's context resources directly instead of a
                    // ResourceStrings2 helper.
                    Resources resources = this.stringProvider.context.getResources();
                    return PluralResources.getQuantityString(resources, R.plurals.owd_events_count, count, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Lookup table from a SavingsOverviewAnalysisProperty ordinal to a case number: heating
     * geofencing savings map to 1, window-open savings to 2, and every other slot stays 0. Each
     * assignment catches NoSuchFieldError, so a constant missing at runtime leaves its slot at 0
     * instead of breaking class initialization.
     */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$analysis$savingsoverview$SavingsOverviewAnalysisProperty;

        static {
            int[] ordinals = new int[SavingsOverviewAnalysisProperty.values().length];
            try {
                ordinals[SavingsOverviewAnalysisProperty.SavingsOverviewHeatingGeofencingSavings.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[SavingsOverviewAnalysisProperty.SavingsOverviewSensorsWindowOpenStateSavings.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$zenbetor$viconnect$logic$analysis$savingsoverview$SavingsOverviewAnalysisProperty = ordinals;
        }
    }
}
