package unnamed;

import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

/**
 * Fixes the scene type to Comfort. Everything else comes from SceneTypeProvider.
 */
public final class ComfortScene extends SceneTypeProvider {
    @Override
    public SceneType getSceneType() {
        return SceneType.Comfort;
    }

    public ComfortScene(InstallationGatewayWatcher deviceValueService) {
        super(deviceValueService);
    }
}
