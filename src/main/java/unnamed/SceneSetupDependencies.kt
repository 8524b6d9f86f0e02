package unnamed

import com.zenbetor.viconnect.logic.installation.value.scene.SceneType

/**
 * What the scene setup screen (SceneSetupViewFragment) hands to DaggerShortcutsComponent besides
 * the screen component: the view its SceneSettingsPresenter drives and the scene type the screen was
 * opened for (its "sceneType" argument).
 */
class SceneSetupDependencies(
    val view: LevelEditorView,
    val sceneType: SceneType,
)
