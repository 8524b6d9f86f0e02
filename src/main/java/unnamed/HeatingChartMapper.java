/*
 * Builds a savings pill view model for one heating chart entry. The Float argument is ignored; the
 * property of the bound HeatingDetails chooses the label, selects the value and unit from the
 * state, and decides between two pill shapes. The entry whose property equals the state's total
 * property gets a plain pill with just the title and the formatted savings. Every other entry also
 * gets its colour and icon, a second label, details built by the summary factory's data source
 * with the bound transform, and a flag that is set only for non-zero values. Negative values in
 * either shape take the red colour.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsPillDetails;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.heating.SavingsOverviewDetailsPageSummaryFactoryHeating;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import kotlin.jvm.functions.Function1;

public final class HeatingChartMapper implements Function1 {
    public final String $defaultLabel;
    public final SavingsOverviewDetailsPageSummaryFactoryHeating $summaryFactory;
    public final String $totalLabel;
    public final SavingsOverviewDetailsDataChartConfig.HeatingDetails $this_mapToDataEntry;
    public final Function1 $transform;
    public final SavingsOverviewState.HasValues $valueProvider;

    public HeatingChartMapper(SavingsOverviewDetailsDataChartConfig.HeatingDetails heatingDetails, String totalLabel, String defaultLabel, SavingsOverviewState.HasValues hasValues, SavingsOverviewDetailsPageSummaryFactoryHeating summaryFactory, Function1 transform) {
        this.$this_mapToDataEntry = heatingDetails;
        this.$totalLabel = totalLabel;
        this.$defaultLabel = defaultLabel;
        this.$valueProvider = hasValues;
        this.$summaryFactory = summaryFactory;
        this.$transform = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Float) obj).floatValue();
        // Colour resource applied to the value text when the value is negative.
        Integer valueOf = com.zenbetor.vicare.R.color.red_100;
        SavingsOverviewDetailsDataChartConfig.HeatingDetails heatingDetails = this.$this_mapToDataEntry;
        String label;
        // Only the SavingsOverviewHeatingSavingsSrcTotal property takes the total label; every
        // other property takes the default label.
        switch (heatingDetails.getProperty()) {
            case SavingsOverviewHeatingSavingsSrcTotal:
                label = this.$totalLabel;
                break;
            default:
                label = this.$defaultLabel;
                break;
        }
        SavingsOverviewAnalysisProperty property = heatingDetails.getProperty();
        SavingsOverviewState.HasValues hasValues = this.$valueProvider;
        // The value and unit for the entry's property come from the state; the result is
        // dereferenced at once, so it must not be null.
        SavingsOverviewState.PropertyValueAndUnit valueAndUnit = hasValues.getValueAndUnit(property);
        Unit unit = valueAndUnit.unit;
        float value = valueAndUnit.value;
        SavingsOverviewDetailsPageSummaryFactoryHeating summaryFactory = this.$summaryFactory;
        String s = summaryFactory.resources.getString(heatingDetails.getLabelResId());
        // The state's total entry is rendered without colour, icon, second label or details, and
        // its trailing flag is false.
        if (heatingDetails.getProperty() == hasValues.totalProperty) {
            String formatSavings = SavingsOverviewUnitFormatter.formatSavings(unit, value);
            return new SavingsPillViewModel(null, null, s, null, formatSavings, null, value < 0.0f ? valueOf : null, null, false, 418);
        }
        int iconResId = heatingDetails.getIconResId();
        int colorResId = heatingDetails.getColorResId();
        SavingsPillDetails details = summaryFactory.dataSource.createDetails(hasValues, heatingDetails.getProperty(), this.$transform);
        String formatSavings2 = SavingsOverviewUnitFormatter.formatSavings(unit, value);
        // Only strictly negative values turn red: -3.5 gives red_100, while 0.0 and 2.0 give null.
        Integer valueColor = value < 0.0f ? valueOf : null;
        // False only when the value equals zero; -0.0 also counts as zero, and NaN yields true
        // because NaN never equals 0.0.
        boolean z = !(value == 0.0f);
        return new SavingsPillViewModel(Integer.valueOf(colorResId), Integer.valueOf(iconResId), s, label, formatSavings2, null, valueColor, details, z, 32);
    }
}
