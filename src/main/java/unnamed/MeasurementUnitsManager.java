/*
 * Holds the current measurement system, which starts as Metric, and a list of listeners. The
 * constructor registers a TemperatureUnitSessionListener with the AuthManager.
 * setMeasurementSystem updates the in-memory value, writes it to the configuration for the
 * settings key, publishes this instance in ServiceHolder.provider, and then notifies listeners.
 */
package unnamed;

import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;

import java.util.Iterator;
import java.util.LinkedList;

public final class MeasurementUnitsManager implements MeasurementSettingsView {
    public static final MeasurementSystem DEFAULT_UNITS = MeasurementSystem.Metric;
    /**
     * Keeps insertion order; adding the same listener twice makes it notified twice, and
     * removeListener takes out a single occurrence.
     */
    public final LinkedList<MeasurementSettingsView.Listener> mListeners = new LinkedList<>();
    public final FeatureFlagRepository mPrefsProvider;
    public final AuthManager mSettings;
    public MeasurementSystem mUnits;

    public MeasurementUnitsManager(AuthManager settings, FeatureFlagRepository prefsProvider) {
        this.mUnits = DEFAULT_UNITS;
        TemperatureUnitSessionListener sessionListener = new TemperatureUnitSessionListener(this);
        this.mPrefsProvider = prefsProvider;
        this.mSettings = settings;
        settings.addSessionListener(sessionListener);
    }

    @Override
    public void addListener(MeasurementSettingsView.Listener listener) {
        this.mListeners.add(listener);
    }

    @Override
    public MeasurementSystem getMeasurementSystem() {
        // Returns the in-memory value only; the stored configuration is not read here.
        return this.mUnits;
    }

    @Override
    public void removeListener(MeasurementSettingsView.Listener listener) {
        this.mListeners.remove(listener);
    }

    @Override
    public void setMeasurementSystem(MeasurementSystem measurementSystem) {
        this.mUnits = measurementSystem;
        // Stored under KEY_TEMPERATURE_UNITS in the configuration named TEMPERATURE_SETTING. plus
        // mSettings.getKey(), so each key keeps its own setting.
        this.mPrefsProvider.getConfiguration("TEMPERATURE_SETTING." + this.mSettings.getKey()).putSerializable("KEY_TEMPERATURE_UNITS", measurementSystem);
        ServiceHolder.provider = this;
        Iterator<MeasurementSettingsView.Listener> it = this.mListeners.iterator();
        while (it.hasNext()) {
            // Listeners run after the value is stored, so getMeasurementSystem called inside
            // onChanged already returns the new system.
            it.next().onChanged();
        }
    }
}
