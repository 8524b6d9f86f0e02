package unnamed;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend.AirQualitySensorStatisticsBottomSheetScreen;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityResolution;
import com.zenbetor.vicare.screen.legend.LegendFragment;

import java.util.ArrayList;
import java.util.Date;

/**
 * View contract for the air quality details screen, covering the loading, content, no-data, error
 * and legend states.
 */
public interface AirQualityDetailsView extends ComposedContract {
    void hideLoadingProgress();

    /**
     * The previous and next controls are enabled independently.
     */
    void setControlsEnabled(boolean previousEnabled, boolean nextEnabled);

    void setDate(Date date);

    void setResolution(AirQualityResolution resolution);

    void setTitle(String title);

    void showContent();

    void showContentAlert(AirQualitySelectedData selectedData);

    void showContentStatisticsBottomSheet(AirQualitySensorStatisticsBottomSheetScreen.Configuration configuration);

    void showContentWithData(AirQualityChartData chartData, AirQualityChartConfig chartConfig);

    void showContentWithoutData();

    void showError();

    /**
     * items is a raw ArrayList, so the element type is not checked at compile time.
     */
    void showNoContent(ArrayList items);

    void showPlaceholderLegend(LegendFragment.Configuration configuration);
}
