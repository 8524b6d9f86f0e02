/*
 * Maps a price-trend screen state to an updated one. It builds chart input from the available
 * prices and the view model's chart options, formats the row value, picks which sample to show,
 * and asks the view model whether trend points exist after and before that sample. It then copies
 * all of this into the state. The inputs are fixed at construction, and the mapper is applied as a
 * function to the current state.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetailsViewModel;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;

import kotlin.jvm.functions.Function1;

public final class DynamicPriceTrendStateMapper implements Function1 {

    public final DynamicPriceTrendManager.PriceTrend trendConfig;
    public final DynamicPriceTrendDetailsViewModel viewModel;
    public final DynamicPriceTrendDetailsViewModel.RowData periodArgs;
    public final PriceMarker priceRange;
    public final TimeSeriesStore locator;
    public final Long defaultId;
    public final String selectedId;
    public final String unit;

    public DynamicPriceTrendStateMapper(
        DynamicPriceTrendManager.PriceTrend trendConfig, DynamicPriceTrendDetailsViewModel viewModel, DynamicPriceTrendDetailsViewModel.RowData periodArgs, PriceMarker priceRange, TimeSeriesStore locator, Long defaultId, String selectedId, String unit
    ) {
        this.trendConfig = trendConfig;
        this.viewModel = viewModel;
        this.periodArgs = periodArgs;
        this.priceRange = priceRange;
        this.locator = locator;
        this.defaultId = defaultId;
        this.selectedId = selectedId;
        this.unit = unit;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicPriceTrendDetails.ScreenState screenState = (DynamicPriceTrendDetails.ScreenState) obj;
        screenState.getClass();
        DynamicPriceTrendDetailsViewModel viewModel = this.viewModel;
        // The cast requires trendConfig to be the Available case; any other PriceTrend makes
        // invoke throw ClassCastException.
        ChartConfig2 chartConfig2 = new ChartConfig2(
            ((DynamicPriceTrendManager.PriceTrend.Available) this.trendConfig).prices,
            viewModel.chartOptions
        );
        DynamicPriceTrendDetailsViewModel.RowData rowData = this.periodArgs;
        String title = rowData.title;
        String subtitle = rowData.subtitle;
        String formattedValue = viewModel.formatter.format(rowData.value);
        PriceMarker priceMarker = this.priceRange;
        Float min = priceMarker.min;
        Float max = priceMarker.max;
        Long selectedSampleId = screenState.selectedSampleId;
        Long defaultId = this.defaultId;
        Long sampleId;
        // A sample chosen in the state wins over the default. For example, a null selectedSampleId
        // with defaultId 5 gives 5, while a selectedSampleId of 7 gives 7 whatever the default is.
        // If both are null, the result is null.
        if (selectedSampleId == null) {
            sampleId = defaultId;
        } else {
            sampleId = selectedSampleId;
        }
        TimeSeriesStore locator = this.locator;
        boolean hasLater = DynamicPriceTrendDetailsViewModel.hasLaterTrendPoint(locator, sampleId);
        // Uses the same fallback as sampleId, recomputed inline, so both neighbour checks look at
        // the same sample.
        boolean hasEarlier = DynamicPriceTrendDetailsViewModel.hasEarlierTrendPoint(locator, selectedSampleId == null ? defaultId : selectedSampleId);
        String selectedId = this.selectedId;
        // This flag is true exactly when a selected id was given to the mapper, whatever the state
        // holds.
        boolean nullCheck = selectedId != null;
        // copy receives defaultId, not the resolved sample, next to the locator; the resolved
        // sample only affects the two neighbour flags.
        return DynamicPriceTrendDetails.ScreenState.copy(screenState, title, null, locator, defaultId, null, chartConfig2, min, max, selectedId, subtitle, formattedValue, this.unit, hasLater, hasEarlier, null, nullCheck, 33298);
    }
}
