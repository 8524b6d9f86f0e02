/*
 * Builds the chart setup for the DHW savings detail page. createRequest walks the DhwDetails
 * entries in their declared order. For each property that has a value in the state, it adds a
 * one-point series to the given TimeSeriesStore and a matching bar-with-icon config. The store is
 * filled in place and also passed into the returned config, together with a kilowatt-hour unit and
 * OneDigitFormatter.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.ArrayList;
import java.util.List;

public final class DhwSavingsSeriesBuilder implements RequestFactory {

    @Override
    @NonNull
    public SavingsOverviewChartConfig createRequest(@NonNull SavingsOverviewState.HasValues state,
            @NonNull TimeSeriesStore request) {
        // The index counts only the series actually added. With three entries where the second has
        // no value, the points get indices 0 and 1.
        long seriesIndex = 0;
        BarWithIconConfig barWithIconConfig;

        List<BarWithIconConfig> barWithIconConfigs = new ArrayList<>();
        for (SavingsOverviewDetailsDataChartConfig.DhwDetails dhwDetails : SavingsOverviewDetailsDataChartConfig.DhwDetails.getEntries()) {
            barWithIconConfig = null;

            // hasValue is called with true. An entry without a value gets neither a series nor a
            // bar.
            if (state.hasValue(dhwDetails.getProperty(), true)) {
                request.addSeries(dhwDetails.getSeriesName(),
                        new SeriesEntry[] {new SeriesEntry(null, seriesIndex++, state.getValue(dhwDetails.getProperty()))});

                barWithIconConfig = new BarWithIconConfig(dhwDetails.getSeriesName(), dhwDetails.getPillAndBarcolor(),
                        dhwDetails.getIcon(), true);
            }

            if (barWithIconConfig != null) {
                barWithIconConfigs.add(barWithIconConfig);
            }
        }

        return new SavingsOverviewChartConfig(new SeriesPoint(Unit.KilowattHour, OneDigitFormatter.INSTANCE),
                barWithIconConfigs, request, null);
    }
}
