/*
 * Turns an AirQualityProperty into its display label by picking a string resource for the constant
 * and resolving it through the Context given at construction.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityProperty;

public final class AirQualityLabelProvider {
    public final Context context;

    public AirQualityLabelProvider(Context context) {
        // Calling getClass on the argument rejects a null Context here with a
        // NullPointerException, so getLabel can rely on the field.
        context.getClass();
        this.context = context;
    }

    public final String getLabel(AirQualityProperty property) {
        // Same null guard for the property, before the enum switch is reached.
        property.getClass();
        int resId;
        switch(property) {
            case IAQ: {
                resId = R.string.air_quality_property_iaq;
                break;
            }
            case PM1: {
                resId = R.string.air_quality_property_pm1;
                break;
            }
            case PM2_5: {
                resId = R.string.air_quality_property_pm2_5;
                break;
            }
            case PM4: {
                resId = R.string.air_quality_property_pm4;
                break;
            }
            case PM10: {
                resId = R.string.air_quality_property_pm10;
                break;
            }
            case VOC: {
                resId = R.string.air_quality_property_voc;
                break;
            }
            case Temperature: {
                resId = R.string.air_quality_property_air_temperature;
                break;
            }
            case Humidity: {
                resId = R.string.air_quality_property_relative_humidity;
                break;
            }
            // Reached only for a constant without a case above; the error is reported and the
            // caller gets null instead of a label.
            default: {
                ErrorReporter.reportError();
                return null;
            }
        }

        String label = this.context.getString(resId);
        label.getClass();
        return label;
    }
}
