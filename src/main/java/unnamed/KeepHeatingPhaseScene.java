package unnamed;

import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

/**
 * Binds the scene provider to KeepHeatingPhase and adds no other behaviour.
 */
public final class KeepHeatingPhaseScene extends SceneTypeProvider {
    @Override
    public final SceneType getSceneType() {
        return SceneType.KeepHeatingPhase;
    }

    public KeepHeatingPhaseScene(InstallationGatewayWatcher watcher) {
        super(watcher);
    }
}
