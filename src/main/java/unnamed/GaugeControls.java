package unnamed;

import com.zenbetor.vicare.service.resource.level.DhwLevel;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

/**
 * The temperature gauge section of the DHW details screen (DhwDetailsFragment.GaugeSection), as
 * the screen hands it out from createGaugeSection: its range, target, current reading and picker.
 */
public interface GaugeControls {

    void applyConstraints(FloatConstraints constraints);

    Float getTarget();

    void updateValue(Float value, DhwLevel level);

    void setEnabledState(boolean enabled);

    void openDescription(Float target, DhwLevel level, int index);

    void clearGauge();

    void updateGauge(CopyableSensor sensor, DhwLevel level);

    void reset();
}
