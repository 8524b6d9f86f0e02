package unnamed;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager;
import com.zenbetor.viconnect.logic.outside.TemperatureData;

import io.reactivex.Observable;

import java.util.TimeZone;

/**
 * The gateway component's OutsideTemperatureManager (SessionDependencies.getOutsideTemperatureManager), read by the
 * weather history screen (WeatherHistoryPresenter: refresh() on start and on pull-to-refresh, the current temperature
 * from observeTemperature()). Its state is a TemperatureData (state, history, sensor) held in stateRelay, which the
 * merged cases of the history load also write: CallbackDispatcher4 kind 27 maps the outside-temperature AnalysisDataSet
 * to a TemperatureHistory (in the zone of timeZoneRelay), ResultDispatcher2 kind 16 stores it with state Ready, and
 * ResultConsumer10 kind 11 logs the failure (LOG) and stores state Error with an empty history.
 * The sensor is the outside temperature sensor of the loaded gateway model, read as the dashboard and the weather
 * forecast entry (TaskRunnable11 kind 8) read it: the consolidator feature's sensor; a disconnected sensor gives no
 * reading. The history load itself (its analysis source, what starts it, what fills timeZoneRelay) is not written:
 * the tree does not show that source. Open.
 */
public final class OutsideTemperatureManagerImpl implements OutsideTemperatureManager {
    public static final TaggedLogger LOG = Logger.forTag("OutsideTemperatureManagerImpl");

    public final InstallationModelManager installationModelManager;
    /**
     * The manager's state: Pending with the default history and no sensor until the first refresh or history load.
     */
    public final BehaviorRelay<TemperatureData> stateRelay = BehaviorRelay.createDefault(TemperatureData.Companion.getDEFAULT());
    /**
     * The time zone the history's days are dated in (CallbackDispatcher4 kind 27 falls back to the device's zone while
     * it is empty); what fills it belongs to the history load, which is not written.
     */
    public final BehaviorRelay<TimeZone> timeZoneRelay = BehaviorRelay.create();

    public OutsideTemperatureManagerImpl(InstallationModelManager installationModelManager) {
        this.installationModelManager = installationModelManager;
    }

    /**
     * The value of the stored sensor, each time the state changes; nothing is emitted without a sensor, with a
     * disconnected sensor or without a value.
     */
    @NonNull
    @Override
    public final Observable<Float> observeTemperature() {
        return this.stateRelay
                .filter(d -> d.getSensor() != null && d.getSensor().getStatus() != Sensor.Status.Disconnected
                        && d.getSensor().getValue() != null)
                .map(d -> d.getSensor().getValue());
    }

    /**
     * Stores the current sensor of the loaded gateway model (none without a gateway model or its feature); the state
     * and history are kept.
     */
    @Override
    public final void refresh() {
        GatewayModel gateway = this.installationModelManager.getGatewayModel();
        OutsideTemperatureFeature feature = gateway == null ? null : gateway.getConsolidatorFeature();
        CopyableSensor sensor = feature == null ? null : feature.getSensor();
        TemperatureData current = this.stateRelay.getValue();
        this.stateRelay.accept(current.copy(current.getState(), current.getHistory(), sensor));
    }
}
