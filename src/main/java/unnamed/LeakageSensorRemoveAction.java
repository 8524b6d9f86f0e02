package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.util.Iterator;

/**
 * The OnDisabled handler of one leakage sensor feature (registered by FeatureUpdater2 8 beside
 * LeakageSensorAddAction, which adds the sensor model on OnEnabled): drops the sensor models with
 * this index from the owner's list. SensorFieldUpdater 9 notifies for both events.
 */
public final class LeakageSensorRemoveAction implements FeatureInitializer {
    public final FeatureSubscription2 owner;
    public final int sensorIndex;

    public LeakageSensorRemoveAction(FeatureSubscription2 owner, int sensorIndex) {
        this.owner = owner;
        this.sensorIndex = sensorIndex;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        Iterator iterator = this.owner.features.iterator();
        while (iterator.hasNext()) {
            LeakageSensorImpl leakageSensorImpl = (LeakageSensorImpl) iterator.next();
            if (leakageSensorImpl.index != null && leakageSensorImpl.index.intValue() == this.sensorIndex) {
                iterator.remove();
            }
        }
    }
}
