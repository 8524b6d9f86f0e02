/*
 * Scene provider for the Eco scene. It inherits the gateway subscription and only fixes the scene
 * type.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

public final class EcoSceneProvider extends AbstractSceneProvider {
    public EcoSceneProvider(InstallationGatewayWatcher installationGatewayWatcher) {
        super(installationGatewayWatcher);
    }

    @Override
    public final SceneType sceneType() {
        return SceneType.Eco;
    }
}
