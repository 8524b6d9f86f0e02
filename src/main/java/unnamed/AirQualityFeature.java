/*
 * Tracks a gateway's air-quality state. While it is being built, it subscribes itself to seven
 * gateway-status features looked up on the inherited model. Each subscription is paired with a
 * handler object, which receives this instance and an integer, and with the OnNext event type. The
 * six public sensor fields are read through the SensorSnapshot getters, and getValue4 hands back
 * the object itself, so the task's value and the snapshot are one instance. This class never
 * assigns those fields, so each getter returns whatever its field holds at call time, which is
 * null until something sets it.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.sensor.AirQualitySensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import java.util.ArrayList;

public final class AirQualityFeature extends InstallationFeatureTask<SensorSnapshot> implements SensorSnapshot {
    /**
     * Created empty by the constructor before any subscription is made.
     */
    public final ArrayList listeners2;

    public Sensor temperatureSensor;
    public Sensor vocSensor;
    public AirQualitySensor airQualitySensor;
    public Sensor co2Sensor;
    public Sensor humiditySensor;
    public Sensor pm25Sensor;

    public AirQualityFeature(GatewayFeatureSet featureSet) throws FeatureException {
        super(featureSet);
        this.listeners2 = new ArrayList();

        // model is inherited, so these calls must follow super(featureSet). Each of the seven
        // blocks repeats the same subscribe-then-dispatch chain with a different registry key and
        // handler.
        this.model.getFeatureForGatewayStatus(FeatureRegistry.keys.airQuality)
                .subscribe(this)
                .dispatch(
                        new AirQualityHandler(this, 0),
                        FeatureChangeAdapter.Event.OnNext
                );
        this.model.getFeatureForGatewayStatus(FeatureRegistry.keys.airQualityLevels)
                .subscribe(this)
                .dispatch(
                        new AirQualityLevelHandler(this, 0),
                        FeatureChangeAdapter.Event.OnNext
                );
        this.model.getFeatureForGatewayStatus(FeatureRegistry.keys.vocSensor)
                .subscribe(this)
                .dispatch(
                        new FeatureValueUpdater2(this, 1),
                        FeatureChangeAdapter.Event.OnNext
                );
        this.model.getFeatureForGatewayStatus(FeatureRegistry.keys.co2Sensor)
                .subscribe(this)
                .dispatch(
                        new SensorStateHandler(this, 1),
                        FeatureChangeAdapter.Event.OnNext
                );
        this.model.getFeatureForGatewayStatus(FeatureRegistry.keys.humiditySensor)
                .subscribe(this)
                .dispatch(
                        new FeatureValueApplier(this, 2),
                        FeatureChangeAdapter.Event.OnNext
                );
        this.model.getFeatureForGatewayStatus(FeatureRegistry.keys.temperatureSensor)
                .subscribe(this)
                .dispatch(
                        new SensorReadingHandler(this, 1),
                        FeatureChangeAdapter.Event.OnNext
                );
        this.model.getFeatureForGatewayStatus(FeatureRegistry.keys.pm25Sensor)
                .subscribe(this)
                .dispatch(
                        new ValueUpdateHandler(this, 3),
                        FeatureChangeAdapter.Event.OnNext
                );
    }

    @Override
    public final AirQualitySensor getAirQualitySensor() {
        return airQualitySensor;
    }

    /**
     * The getters do not follow the field names. The boiler getter returns co2Sensor, flow returns
     * temperatureSensor, hot water returns humiditySensor, outside returns pm25Sensor and return
     * returns vocSensor. A change to one field therefore shows up through the getter paired with
     * it here.
     */
    @Override
    public final Sensor getBoilerSensor() {
        return co2Sensor;
    }

    @Override
    public final Sensor getFlowSensor() {
        return temperatureSensor;
    }

    @Override
    public final Sensor getHotWaterSensor() {
        return humiditySensor;
    }

    @Override
    public final Sensor getOutsideSensor() {
        return pm25Sensor;
    }

    @Override
    public final Sensor getReturnSensor() {
        return vocSensor;
    }

    @Override
    public final SensorSnapshot getValue4() {
        return this;
    }
}
