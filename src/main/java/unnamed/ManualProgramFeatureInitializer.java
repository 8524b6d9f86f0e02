/*
 * Handles the manual program feature of a room. initialize logs the room id and feature name, then
 * swaps the room model's boost node for a new RoomManualModel built from the observable feature.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.name.RoomFeatureName;

public final class ManualProgramFeatureInitializer implements FeatureInitializer {
    public final FeatureRoomModel model;
    public final RoomFeatureName feature;
    public final ObservableFeature observableFeature;

    public ManualProgramFeatureInitializer(FeatureRoomModel featureRoomModel, RoomFeatureName roomScopedFeature, ObservableFeature observableFeature) {
        this.model = featureRoomModel;
        this.feature = roomScopedFeature;
        this.observableFeature = observableFeature;
    }

    @Override
    public final void initialize(ScheduledItem m) throws FeatureException {
        // The cast is the only use of the argument, so anything other than a DurationSetting
        // throws ClassCastException.
        DurationSetting durationSetting = (DurationSetting) m;
        FeatureRoomModel.logger.debug("%s: Selected 'Manual program' feature name: %s", this.model.featureRoomId, this.feature);
        // The old boost node is detached before its field is overwritten, because afterwards the
        // model holds no reference to it.
        ObservableNode.detach(this.model.boost);
        this.model.boost = new RoomManualModel(this.model, this.observableFeature);
    }
}
