/*
 * View contract for the air-quality statistics screen: the presenter moves it between loading,
 * error, empty and chart states and sends it the resolution, the property and single date/value
 * data points.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityProperty;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityResolution;

import java.util.Date;

public interface AirQualityView extends ContentView {
   void showErrorState();

   void setResolution(AirQualityResolution airQualityResolution);

   void showDataPoints(Date date, Float f);

   void showChart();

   void showEmptyState();

   void showLoading();

   void showProperty(AirQualityProperty airQualityProperty);

   void stopLoading();
}
