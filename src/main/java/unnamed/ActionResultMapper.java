package unnamed;

import java.util.Set;
import java.util.stream.Collectors;

/**
 * Type 0 expects an EvFeature and rebuilds the model's capability set. Any other type expects an
 * ScheduleRequester and only dispatches.
 */
public final class ActionResultMapper implements FeatureInitializer {
    // selects which of the handlers below this instance runs
    public final int type;
    public final FeatureRoomModel model;

    public ActionResultMapper(FeatureRoomModel featureRoomModel, int i) {
        this.type = i;
        this.model = featureRoomModel;
    }

    @Override
    public final void initialize(ScheduledItem observation) {
        switch (this.type) {
            case 0:
                FeatureRoomModel featureRoomModel = this.model;
                featureRoomModel.capabilities = ((EvFeature) observation).getElements();
                // Derived from the elements just stored and collected into a set, so duplicates
                // collapse.
                featureRoomModel.variants = (Set) featureRoomModel.capabilities.stream().map(new ExtractionFunction(1))
                        .filter(new DeviceFilter(3)).collect(Collectors.toSet());
                return;
            default:
                ScheduleRequester marker = (ScheduleRequester) observation;
                this.model.dispatch();
                return;
        }
    }
}
