package unnamed;

import android.content.res.Resources;

/**
 * Pairs a Resources instance with a DeviceGroupUi; both are fixed at construction.
 */
public final class ResourcesWrapper {
    public final DeviceGroupUi provider;
    public final Resources resources;

    public ResourcesWrapper(Resources resources, DeviceGroupUi provider) {
        this.resources = resources;
        this.provider = provider;
    }
}
