package unnamed;

/**
 * What the scene setup screen (SceneSetupViewFragment, opened by NavigationManager.openShortcutSetup)
 * asks of its presenter, SceneSettingsPresenter: activate the scene for the selected zones (with the
 * picked level, or null when no picker is shown), deactivate it, react to a changed selection, and
 * close.
 */
public interface ScenePresenterContract extends PresenterView4 {
    void activateScene(Float level);

    void deactivateScene();

    void onSelectionChanged();

    void onDismiss();
}
