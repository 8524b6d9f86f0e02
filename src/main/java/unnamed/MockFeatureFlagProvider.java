/*
 * Feature-flag provider that answers only boolean flags: an entry in the public overrides map
 * wins, and otherwise the repository decides. Every other typed getter null-checks its flag and
 * then throws IllegalArgumentException. The build configuration argument is null-checked but not
 * stored. overrides starts empty.
 */
package unnamed;

import com.zenbetor.vicare.featureflag.value.StateValue;

import java.util.HashMap;
import java.util.List;

public final class MockFeatureFlagProvider implements FeatureFlagProvider {
    public final FeatureFlagStore2 delegate;
    public final HashMap<String, Boolean> overrides;

    public MockFeatureFlagProvider(AppBuildConfiguration appBuildConfigurationProvider, FeatureFlagStore2 featureFlagRepository) {
        appBuildConfigurationProvider.getClass();
        featureFlagRepository.getClass();
        this.delegate = featureFlagRepository;
        this.overrides = new HashMap<>();
    }

    @Override
    public final StateValue getState(KeyedItem.TitleKey flag) {
        flag.getClass();
        throw new IllegalArgumentException("MockFeatureFlagProvider supports only boolean values");
    }

    @Override
    public final boolean getBoolean(KeyedItem.ValueKey flag) {
        flag.getClass();
        // Any non-null override under flag.key wins, whether true or false; only a missing key, or
        // one mapped to null, falls back to the delegate's isEnabled.
        Boolean isFeatureEnabled = this.overrides.get(flag.key);
        return isFeatureEnabled != null ? isFeatureEnabled : this.delegate.isEnabled(flag);
    }

    @Override
    public final String getString(KeyedItem.CodeKey flag) {
        flag.getClass();
        throw new IllegalArgumentException("MockFeatureFlagProvider supports only boolean values");
    }

    @Override
    public final int getInt(KeyedItem.NameKey flag) {
        flag.getClass();
        throw new IllegalArgumentException("MockFeatureFlagProvider supports only boolean values");
    }

    @Override
    public final List<String> getList(KeyedItem.IdKey flag) {
        flag.getClass();
        throw new IllegalArgumentException("MockFeatureFlagProvider supports only boolean values");
    }
}
