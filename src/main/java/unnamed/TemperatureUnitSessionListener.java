/*
 * On every session change, reloads the unit setting stored under "TEMPERATURE_SETTING." plus the
 * settings key, then publishes the manager through ServiceHolder.provider.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;

import java.io.Serializable;

public final class TemperatureUnitSessionListener implements AuthManager.SessionListener {
    public final MeasurementUnitsManager manager;

    public TemperatureUnitSessionListener(MeasurementUnitsManager measurementUnitsManager) {
        this.manager = measurementUnitsManager;
    }

    @Override
    public final void onSessionChanged(Session session) {
        MeasurementUnitsManager unitsManager = this.manager;
        Serializable serializable = unitsManager.mPrefsProvider.getConfiguration("TEMPERATURE_SETTING." + unitsManager.mSettings.getKey()).getSerializable("KEY_TEMPERATURE_UNITS");
        // A stored MeasurementSystem is used as is. A stored TemperatureUnit maps Celsius to
        // Metric and any other unit to Imperial. Anything else, including a null value, falls back
        // to DEFAULT_UNITS.
        if (serializable instanceof MeasurementSystem) {
            unitsManager.mUnits = (MeasurementSystem) serializable;
        } else if (serializable instanceof TemperatureUnit) {
            unitsManager.mUnits = (TemperatureUnit) serializable == TemperatureUnit.Celsius ? MeasurementSystem.Metric : MeasurementSystem.Imperial;
        } else {
            unitsManager.mUnits = MeasurementUnitsManager.DEFAULT_UNITS;
        }
        // Assigned only after mUnits has been reloaded.
        ServiceHolder.provider = unitsManager;
    }
}
