/*
 * Base class for scene providers. On construction it subscribes the inherited `observer` to the
 * watcher's gateway stream, and each emitted value is mapped through a callback bound to this
 * provider. Subclasses only supply the scene type.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

public abstract class AbstractSceneProvider extends SceneProviderBase {

    public AbstractSceneProvider(InstallationGatewayWatcher installationGatewayWatcher) {
        ReactiveStream gateways = installationGatewayWatcher.observeGateways();
        ProviderCallback callback = new ProviderCallback(this, 1);
        gateways.map(new CallbackFunction(callback, 0)).subscribe(observer);
    }

    public abstract SceneType sceneType();
}
