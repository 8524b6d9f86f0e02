package unnamed;

import android.content.res.Resources;

/**
 * Pairs a Resources instance with a DeviceNameFormatter; both are fixed at construction.
 */
public final class ResourcesWrapper {
    public final DeviceNameFormatter provider;
    public final Resources resources;

    public ResourcesWrapper(Resources resources, DeviceNameFormatter provider) {
        this.resources = resources;
        this.provider = provider;
    }
}
