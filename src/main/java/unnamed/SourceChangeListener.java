/*
 * A ModelValidator that reacts to a model change by making the settings presenter rebuild its
 * items from the stored device.
 */
package unnamed;

public final class SourceChangeListener implements ModelValidator {
    public final SceneSettingsPresenter target;
    public final InstallationDevice source;

    public SourceChangeListener(SceneSettingsPresenter sceneSettingsPresenter, InstallationDevice installationDevice) {
        this.target = sceneSettingsPresenter;
        this.source = installationDevice;
    }

    @Override // unnamed.ModelValidator
    public final void validate(TreeNode3 model, TreeNode3 other) {
        ((InstallationDevice) model).getClass();
        other.getClass();
        // The items come from the device given at construction, not from either validated
        // argument.
        this.target.populateItems(this.source);
    }
}
