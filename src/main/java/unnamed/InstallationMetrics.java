/*
 * Exposes an installation value as floats (current, lifecycle, min, max, step) plus its Unit.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface InstallationMetrics extends ValueSource5 {
    Unit getUnit();

    float getCurrentValue();

    float getLifecycle();

    float getMaxValue();

    float getMinValue();

    float getStep();
}
