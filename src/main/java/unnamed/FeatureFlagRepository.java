package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;

/**
 * Hands out the shared-preferences configuration stored under a name.
 */
public abstract class FeatureFlagRepository {
    public abstract SharedPrefsConfiguration getConfiguration(String name);

    /** The configuration stored under the name. */
    public final SharedPrefsConfiguration get(String name) {
        return getConfiguration(name);
    }
}
