package unnamed;

import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

/**
 * Fixes the scene type to Comfort. Everything else comes from AbstractSceneProvider.
 */
public final class ComfortScene extends AbstractSceneProvider {
    @Override
    public SceneType sceneType() {
        return SceneType.Comfort;
    }

    public ComfortScene(InstallationGatewayWatcher deviceValueService) {
        super(deviceValueService);
    }
}
