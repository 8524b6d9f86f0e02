/*
 * Rx Action that writes the stored value to the room-value feature found under the key on the
 * owner model's gateway.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;

public final class FeatureWriteTask implements io.reactivex.functions.Action {
    public final FeatureRoomModel owner;
    public final String key;
    public final Object value;

    public FeatureWriteTask(FeatureRoomModel featureRoomModel, String str, Object obj) {
        this.owner = featureRoomModel;
        this.key = str;
        this.value = obj;
    }

    @Override
    public final void run() {
        FeatureManager featureManager = this.owner.model;
        // The feature lookup happens when run() executes, not at construction, so it uses the
        // gatewayId current at that moment.
        featureManager.getFeatureAtAddress(featureManager.gatewayId, this.key, FeatureRegistry.Definitions.roomValue).setValue(this.value);
    }
}
