/*
 * Extends ValueSource5 with one accessor that returns a list of AirQualityLegendValue entries.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.airquality.AirQualityLegendValue;

import java.util.List;

public interface AirQualityLegendProvider extends ValueSource5 {

    List<AirQualityLegendValue> getLegendValues();
}
