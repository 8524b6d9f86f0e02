package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

import java.util.ArrayList;

/**
 * Scene state is keyed by SceneType and an int priority. Start, stop and save return
 * RxCompletable, and the queries return directly.
 */
public interface SceneRepository {
    boolean hasCommandStatus(CommandStatus commandStatus, SceneType type, int priority);

    boolean isSceneEnabled(SceneType type, int priority);

    boolean isSceneActive(SceneType type, int priority);

    RxCompletable saveScene(Scene scene, ArrayList arrayList);

    void addListener(CircuitListener scenarioSyncManager);

    RxCompletable startScene(SceneType type, ArrayList arrayList);

    RxCompletable stopScene(SceneType type);

    OptionalTargetTemp getSceneState(SceneType type, int priority);

    boolean isCommandFinished(CommandStatus commandStatus, SceneType type, int priority);

    Scene getScene(int priority);

    OptionalTemp getSceneConfig(int priority);
}
