package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

import java.util.ArrayList;
import io.reactivex.Completable;

/**
 * Scene state is keyed by SceneType and an int priority. Start, stop and save return
 * Completable, and the queries return directly.
 */
public interface SceneRepository {
    boolean hasCommandStatus(CommandStatus commandStatus, SceneType type, int priority);

    boolean isSceneEnabled(SceneType type, int priority);

    boolean isSceneActive(SceneType type, int priority);

    Completable saveScene(Scene scene, ArrayList arrayList);

    void addListener(CircuitListener scenarioSyncManager);

    Completable startScene(SceneType type, ArrayList arrayList);

    Completable stopScene(SceneType type);

    OptionalTargetTemp getSceneState(SceneType type, int priority);

    boolean isCommandFinished(CommandStatus commandStatus, SceneType type, int priority);

    Scene getScene(int priority);

    OptionalTemp getSceneConfig(int priority);
}
