/*
 * Exposes a duration count and its float number-with-unit value.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public interface DurationValue extends ValueSource5 {
    Integer getDuration();

    NumberUnit<Float> getNumberUnit();
}
