/*
 * Represents one leakage sensor in a device collection, selected by its index. The constructor
 * subscribes this object to four indexed features: leakage, battery, signal strength and
 * connection. For each one it registers a handler on OnNext alone and a second handler on OnNext
 * plus OnDisabled. A settings collection is then built from the device feature at the same index.
 * The getters only return stored fields, so they show whatever was last assigned to them.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel;

public final class LeakageSensorImpl extends InstallationFeatureTask implements LeakageSensorModel {
    /**
     * The constructor never sets batteryState, leakage, status, sensorId or signalStrength, so all
     * five read as null until something assigns them.
     */
    public LeakageSensorModel.BatteryState batteryState;
    public final CircuitSettings featureCollection;
    /**
     * The index used to look up all four subscribed features and the device feature.
     */
    public final Integer index;
    public Boolean leakage;
    /**
     * The collection passed in. It is also given to the base constructor and returned by
     * getParent.
     */
    public final FeatureSubscription2 parent;
    public LeakageSensorModel.Status status;
    public String sensorId;
    public Integer signalStrength;

    public LeakageSensorImpl(FeatureSubscription2 zigbeeDevices, Integer deviceIndex) throws FeatureException {
        super(zigbeeDevices);
        this.parent = zigbeeDevices;
        this.index = deviceIndex;

        // getFeatureByIndexF looks up the indexed feature for deviceIndex, and subscribe(this)
        // attaches this sensor before any handlers are added.
        FeatureObserver statusObserver = this.model.getFeatureByIndexF(deviceIndex, FeatureRegistry.WaterFeatures.waterLeakDetectionSensorsLeakageIndexed).subscribe(this);
        statusObserver.dispatch(new ValueApplier(this, 8),
                FeatureChangeAdapter.Event.OnNext);
        statusObserver.dispatch(new ViewStateUpdater(this, 8),
                FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        FeatureObserver batteryObserver = this.model.getFeatureByIndexF(deviceIndex, FeatureRegistry.WaterFeatures.waterLeakDetectionSensorsLeakageIndexedBattery).subscribe(this);
        batteryObserver.dispatch(new EventDispatcher(this, 10),
                FeatureChangeAdapter.Event.OnNext);
        batteryObserver.dispatch(new FeatureValueUpdater(this, 10),
                FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        FeatureObserver signalObserver = this.model.getFeatureByIndexF(deviceIndex, FeatureRegistry.WaterFeatures.waterLeakDetectionSensorsLeakageIndexedRssi).subscribe(this);
        signalObserver.dispatch(new FeatureUpdater(this, 11),
                FeatureChangeAdapter.Event.OnNext);
        signalObserver.dispatch(new FeatureValueUpdater3(this, 10),
                FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        FeatureObserver connectedObserver = this.model.getFeatureByIndexF(deviceIndex, FeatureRegistry.leakageSensor.connected).subscribe(this);
        // Unlike the other three OnNext handlers, this one is built without a reference to this
        // sensor.
        connectedObserver.dispatch(new FeatureDisabledListener(),
                FeatureChangeAdapter.Event.OnNext);
        connectedObserver.dispatch(new FeatureStateListener(this, 7),
                FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        // Built last, after all four subscriptions. getFeatureCollection returns this same
        // instance.
        this.featureCollection = new CircuitSettings<>(this, this.model.getFeatureByIndexF(deviceIndex, FeatureRegistry.leakageSensor.device));
    }


    @Override
    public final String getId() {
        // Returns sensorId as last assigned, or null before that.
        return this.sensorId;
    }

    @Override
    public final Integer getIndex() {
        // Returns the index given at construction.
        return this.index;
    }

    @Override
    public final LeakageSensorModel.Status getStatus() {
        return this.status;
    }


    @Override
    public final Boolean isLeaking() {
        return this.leakage;
    }

    @Override
    public final Object getValue4() {
        // Returns this sensor itself as the value.
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parent;
    }

    @Override
    public final CircuitSettings getFeatureCollection() {
        return this.featureCollection;
    }

    @Override
    public final LeakageSensorModel.BatteryState getBatteryState() {
        return this.batteryState;
    }

    @Override
    public final Integer getSignalStrength() {
        return this.signalStrength;
    }
}
