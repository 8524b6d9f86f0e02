/*
 * Represents a gateway's rooms feature as a task: constructing it subscribes to the rooms feature
 * at the parent sink's feature id and routes each OnNext change to a ValueUpdateHandler bound to
 * this task. getParent returns that sink and getValue4 the task itself.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.name.RoomsFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;

public final class RoomFeature extends InstallationFeatureTask<Object> {

     public final FeatureSink parent;

     public RoomFeature(FeatureSink feature) throws FeatureException {
        super(feature);
        this.parent = feature;
        String featureId = feature.featureId;
        // model is inherited from the superclass and is read only after super(feature) has run.
        FeatureManager featureManager = model;
        RoomsFeatureName roomsKey =
                FeatureRegistry.RoomFeatures.rooms;
        // Listens for value changes of the registered feature
        featureManager.getFeatureAtAddress(
                featureManager.gatewayId, featureId, roomsKey).subscribe(this).dispatch(new ValueUpdateHandler(
                this, 5), FeatureChangeAdapter.Event.OnNext);
    }

     @Override
     public TreeNode3 getParent() {
        return parent;
    }

     @Override
     public Object getValue4() {
        return this;
    }
}
