package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureSource;

/**
 * Supertype of OutsideTemperatureFeature, the only class that names it. It declares the two members
 * that class marks with @Override beyond its InstallationFeatureTask ones; nothing reads through
 * this type.
 */
public interface OutsideTemperatureProvider {
    CopyableSensor getSensor();

    OutsideTemperatureSource getOutsideSource();
}
