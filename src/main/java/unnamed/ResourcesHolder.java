/*
 * Pairs an Android Resources with a FeatureFlagManager; both are set once in the constructor.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesHolder {
    public final Resources resources;
    public final FeatureFlagManager stringProvider;

    public ResourcesHolder(Resources resources, FeatureFlagManager stringProvider) {
        this.resources = resources;
        this.stringProvider = stringProvider;
    }
}
