/*
 * A shared stand-by SceneRepository for scenes that are not supported. Every query reports
 * nothing: lookups return null and every state check returns false. Listener registration is
 * ignored. Each action returns a Completable that fails with CommandNotAvailableException, so
 * callers see the failure in their subscriber's error path and nothing is thrown at call time.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotAvailableException;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

import java.util.ArrayList;
import io.reactivex.Completable;

public final class NoOpSceneAdapter implements SceneRepository {
    /**
     * A single shared instance is enough because the adapter has no state.
     */
    public static final NoOpSceneAdapter INSTANCE = new NoOpSceneAdapter();

    @Override // unnamed.SceneRepository
    public final void addListener(CircuitListener listener) {
    }

    @Override // unnamed.SceneRepository
    public final SceneSettings getSceneConfig(int i) {
        // Callers must handle a null scene configuration.
        return null;
    }

    @Override // unnamed.SceneRepository
    public final TargetTemperature getSceneState(SceneType sceneType, int i) {
        return null;
    }

    @Override // unnamed.SceneRepository
    public final SceneDetails getScene(int i) {
        return null;
    }

    @Override // unnamed.SceneRepository
    public final boolean hasCommandStatus(CommandStatus status, SceneType sceneType, int i) {
        // Both command status checks answer false for every status, scene type and index.
        return false;
    }

    @Override // unnamed.SceneRepository
    public final boolean isCommandFinished(CommandStatus status, SceneType sceneType, int i) {
        return false;
    }

    @Override // unnamed.SceneRepository
    public final boolean isSceneActive(SceneType sceneType, int i) {
        return false;
    }

    @Override // unnamed.SceneRepository
    public final boolean isSceneEnabled(SceneType sceneType, int i) {
        return false;
    }

    @Override // unnamed.SceneRepository
    public final Completable saveScene(SceneSettings settings, ArrayList value) {
        // The error is delivered when the Completable is subscribed, not when this method is
        // called.
        return Completable.error(new CommandNotAvailableException("Adapter of not supported scenes doesn't support actions"));
    }

    @Override // unnamed.SceneRepository
    public final Completable stopScene(SceneType sceneType) {
        return Completable.error(new CommandNotAvailableException("Adapter of not supported scenes doesn't support actions"));
    }

    @Override // unnamed.SceneRepository
    public final Completable startScene(SceneType sceneType, ArrayList path) {
        return Completable.error(new CommandNotAvailableException("Adapter of not supported scenes doesn't support actions"));
    }
}
