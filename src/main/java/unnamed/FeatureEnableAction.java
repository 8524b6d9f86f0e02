/*
 * Bundles a feature name with two other values so one object can play either of two roles. As a
 * function, it sends a gateway-data update through an API object. As an action, it waits for a
 * feature to become enabled. The constructor used decides which role works: apply casts the stored
 * values to strings, so it needs the string constructor, and perform casts the owner to a room
 * model, so it needs the other constructor.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import io.reactivex.functions.Function;

public final class FeatureEnableAction implements ThrowingAction, Function {

    public final Object owner;
    public final Object value;
    public final String featureName;

    public FeatureEnableAction(String featureName, String gateway, String installationId) {
        this.featureName = featureName;
        owner = gateway;
        value = installationId;
    }

    public FeatureEnableAction(FeatureRoomModel roomModel, String featureName, Object userUid) {
        this.owner = roomModel;
        this.featureName = featureName;
        this.value = userUid;
    }

    /**
     * @param o ViconnectApi viconnectApi
     */
    @Override
    public Object apply(Object o) {
        // The argument must be the API object. Both stored values are passed on as strings, the
        // gateway first and then the installation id.
        return ((ViconnectApi) o).updateGatewayData(featureName, ((String) owner), ((String) value));
    }

    @Override
    public void perform(CompletionEmitter object) throws FeatureException {
        InstallationFeatureStore installation = ((FeatureRoomModel) owner).installation;
        String gatewayId = installation.gatewayId;
        // Looks up the feature on the installation's own gateway id, attaches the stored value,
        // and passes the emitter to an awaiter registered for the enabled event.
        installation
                .getFeatureAtAddress(gatewayId, featureName, FeatureRegistry.instance.featureType)
                .withValue(value).observe(
                        new HeatingCircuitAwaiter(featureName, object),
                        FeatureChangeAdapter.Event.OnEnabled
                );

    }


}
