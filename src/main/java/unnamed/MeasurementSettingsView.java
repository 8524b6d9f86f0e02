/*
 * Declares calls to add and remove Listener callbacks, whose onChanged takes no arguments, and to
 * set a MeasurementSystem. It also inherits UnitSystemUnits.
 */
package unnamed;

import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;

public interface MeasurementSettingsView extends UnitSystemUnits {

    public interface Listener {
        void onChanged();
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMeasurementSystem(MeasurementSystem measurementSystem);
}
