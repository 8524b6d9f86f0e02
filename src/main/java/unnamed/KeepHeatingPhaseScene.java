/*
 * Scene provider that reports SceneType.KeepHeatingPhase and passes its gateway watcher to
 * AbstractSceneProvider, which supplies everything else.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

public final class KeepHeatingPhaseScene extends AbstractSceneProvider {
    @Override
    public final SceneType sceneType() {
        return SceneType.KeepHeatingPhase;
    }

    public KeepHeatingPhaseScene(InstallationGatewayWatcher watcher) {
        super(watcher);
    }
}
