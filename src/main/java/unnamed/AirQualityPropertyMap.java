/*
 * Builds, once at class load, a table from each AirQualityProperty ordinal to a fixed case number
 * from 1 to 8. Code that switches over the enum can then index this array by ordinal. Slots for
 * constants not listed keep the default 0.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityProperty;

/** Ordinal lookup table used when switching over {@link AirQualityProperty}. */
public final class AirQualityPropertyMap {
    public static final int[] $SwitchMap$com$zenbetor$vicare$screen$details$airquality$sensorstatistics$model$AirQualityProperty;

    static {
        // Sized from values(), so every current ordinal is a valid index.
        int[] mapping = new int[AirQualityProperty.values().length];
        try {
            // Each assignment sits in its own try. If a constant is absent at run time, the
            // NoSuchFieldError is swallowed, that slot stays 0, and the remaining slots are still
            // filled.
            mapping[AirQualityProperty.IAQ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AirQualityProperty.VOC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AirQualityProperty.PM1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AirQualityProperty.PM2_5.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AirQualityProperty.PM4.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AirQualityProperty.PM10.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AirQualityProperty.Temperature.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AirQualityProperty.Humidity.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every slot has been attempted.
        $SwitchMap$com$zenbetor$vicare$screen$details$airquality$sensorstatistics$model$AirQualityProperty = mapping;
    }
}
