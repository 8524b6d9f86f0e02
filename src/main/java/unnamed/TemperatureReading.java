/*
 * Reading that offers minimum, maximum and current values plus the Date it was taken.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

import java.util.Date;

public interface TemperatureReading extends ValueSource5 {
    NumberUnit<Float> getMaximum();

    NumberUnit<Float> getCurrentValue();

    Float getMinimum();

    Date getTimestamp();
}
