/*
 * Turns one chart data point into an updated DynamicPriceTrendDetails.ScreenState. invoke takes
 * the current state, formats a time label and a resolution label through the view model, renders
 * the price with two decimals, and computes two flags that place the sample relative to the
 * selection store. The point, view model, time data and store are fixed at construction and read
 * on every call.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetailsViewModel;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

public final class PriceTrendStateMapper implements Function1 {
    public final ChartDataPoint priceEntry;
    public final DynamicPriceTrendDetailsViewModel viewModel;
    public final LocalDateTime startTime;
    public final Resolution resolution;
    public final TimeZone timeZone;
    public final TimeSeriesStore selection;

    public PriceTrendStateMapper(ChartDataPoint chartDataPoint, DynamicPriceTrendDetailsViewModel dynamicPriceTrendDetailsViewModel, LocalDateTime localDateTime, Resolution resolution, TimeZone timeZone, TimeSeriesStore timeSeriesStore) {
        this.priceEntry = chartDataPoint;
        this.viewModel = dynamicPriceTrendDetailsViewModel;
        this.startTime = localDateTime;
        this.resolution = resolution;
        this.timeZone = timeZone;
        this.selection = timeSeriesStore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DynamicPriceTrendDetails.ScreenState updateUiState = (DynamicPriceTrendDetails.ScreenState) obj;
        updateUiState.getClass();
        // The sample id feeds both selection checks and goes into the new state.
        long sampleId = this.priceEntry.sampleId;
        DynamicPriceTrendDetailsViewModel dynamicPriceTrendDetailsViewModel = this.viewModel;
        LocalDateTime localDateTime = this.startTime;
        Resolution resolution = this.resolution;
        TimeZone timeZone = this.timeZone;
        String timeLabel = dynamicPriceTrendDetailsViewModel.formatTimeLabel(localDateTime, resolution, timeZone);
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(this.priceEntry.value));
        if (bigDecimal.signum() != 0) {
            bigDecimal = bigDecimal.stripTrailingZeros();
        } else {
            BigInteger bigInteger = BigInteger.ZERO;
            bigDecimal = new BigDecimal(bigInteger, 0);
        }
        // Rounds half-even to two places, and toPlainString avoids exponent notation. Examples:
        // 0.125 gives 0.12, 3.5 gives 3.50, 100 strips to 1E+2 and prints as 100.00, and zero
        // prints as 0.00.
        BigDecimal scale = bigDecimal.setScale(2, RoundingMode.HALF_EVEN);
        scale.getClass();
        String plainString = scale.toPlainString();
        plainString.getClass();
        String resolutionLabel = dynamicPriceTrendDetailsViewModel.resolutionFormatter.format(resolution);
        TimeSeriesStore timeSeriesStore = this.selection;
        // Both flags compare this sample's id against the selection store.
        boolean atOrBeforeSelection = DynamicPriceTrendDetailsViewModel.isAtOrBeforeSelection(timeSeriesStore, Long.valueOf(sampleId));
        boolean atSelection = DynamicPriceTrendDetailsViewModel.isAtSelection(timeSeriesStore, sampleId);
        return DynamicPriceTrendDetails.ScreenState.copy$default(updateUiState, timeLabel, null, null, null, sampleId, null, null, null, null, plainString, resolutionLabel, null, atOrBeforeSelection, atSelection, null, false, 103406);
    }
}
