/*
 * Initializer that adds a leakage sensor with a fixed index to its owner's feature list and keeps
 * that list sorted by index. The scheduled item it receives is only cast, and the index is not
 * checked against existing entries, so each call adds one more sensor.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel;

import java.util.ArrayList;
import java.util.Collections;

public final class LeakageSensorAddAction implements FeatureInitializer {
    public final FeatureSubscription2 owner;
    public final int sensorIndex;

    public LeakageSensorAddAction(FeatureSubscription2 featureSubscription2, int i) {
        this.owner = featureSubscription2;
        this.sensorIndex = i;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        LeakageSensorState leakageSensorState = (LeakageSensorState) scheduledItem;
        Integer valueOf = Integer.valueOf(this.sensorIndex);
        FeatureSubscription2 featureSubscription2 = this.owner;
        LeakageSensorImpl leakageSensorImpl = new LeakageSensorImpl(featureSubscription2, valueOf);
        ArrayList arrayList = featureSubscription2.features;
        arrayList.add(leakageSensorImpl);
        // Sorting after every add keeps the list in BY_INDEX order whatever order initializers run
        // in.
        Collections.sort(arrayList, LeakageSensorModel.BY_INDEX);
    }
}
