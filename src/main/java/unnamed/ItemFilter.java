package unnamed;

import java.util.List;

/**
 * Picks the zones of a device that the scene setup screen (SceneSettingsPresenter.populateItems)
 * offers as checkable rows; the presenter then drops those that can neither edit nor run its scene.
 */
public interface ItemFilter {
    List<ClimateZoneDevice> filter(InstallationDevice device);
}
