/*
 * Declares what a screen presenting air quality details can be told to show: loading, content,
 * empty and error states, the selected date and resolution, chart data, alerts, a statistics
 * sheet, a legend and a list of items. It extends ComposedContract.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend.AirQualitySensorStatisticsBottomSheetScreen;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityResolution;
import com.zenbetor.vicare.screen.legend.LegendFragment;

import java.util.ArrayList;
import java.util.Date;

public interface AirQualityDetailsView extends ComposedContract {
    void hideLoading();

    /**
     * The two flags are independent, so the previous and next controls can be enabled or disabled
     * separately.
     */
    void setControlsEnabled(boolean previousEnabled, boolean nextEnabled);

    void setSelectedDate(Date date);

    void setResolution(AirQualityResolution resolution);

    void showTitle(String title);

    void showContent();

    void showAlert(AirQualitySelectedData selectedData);

    void showStatisticsSheet(AirQualitySensorStatisticsBottomSheetScreen.Configuration configuration);

    void showSensorData(AirQualityChartData chartData, AirQualityChartConfig chartConfig);

    void showEmptyState();

    void showError();

    void showItems(ArrayList items);

    void showLegend(LegendFragment.Configuration configuration);
}
