/*
 * Sends feature-flag reads to one of four providers, chosen by the type of the key, and offers one
 * change stream across the stores. getProvider makes the choice; getIntValue, getBooleanValue and
 * isEnabled each ask it first and then query the provider it returns. observeFlags narrows the
 * merged changes of the local, remote and default stores to the keys asked for. The override
 * provider does not feed that stream.
 */
package unnamed;

import com.zenbetor.vicare.featureflag.value.StateValue;

import java.util.Arrays;
import java.util.HashMap;
import io.reactivex.Observable;
import dagger.Lazy;

public final class FeatureFlagManager {
    public final BaseFeatureFlagStore localProvider;
    public final Lazy<? extends BaseFeatureFlagStore> remoteProvider;
    public final BaseFeatureFlagStore defaultProvider;
    public final MockFeatureFlagProvider overrides;
    public final Observable<KeyedItem> flagStream;

    public FeatureFlagManager(BaseFeatureFlagStore local, Lazy<? extends BaseFeatureFlagStore> remote, BaseFeatureFlagStore default_, MockFeatureFlagProvider overrides) {
        // These getClass calls are null checks: a null argument fails here with
        // NullPointerException instead of on first use.
        local.getClass();
        remote.getClass();
        default_.getClass();
        overrides.getClass();
        this.localProvider = local;
        this.remoteProvider = remote;
        this.defaultProvider = default_;
        this.overrides = overrides;

        // defer holds off remoteProvider.get() until something subscribes, so building the manager
        // does not create the remote store. Each subscription merges the three change streams
        // afresh.
        Observable<KeyedItem> observableDefer = Observable.defer(() -> Observable.merge(localProvider.getChanges(), remoteProvider.get().getChanges(), defaultProvider.getChanges()));
        observableDefer.getClass();
        flagStream = observableDefer;

    }

    public final int getIntValue(KeyedItem.NameKey nameKey) {
        nameKey.getClass();
        return getProvider(nameKey).getInt(nameKey);
    }

    /**
     * Order matters. An override wins, but only for value keys; then FeatureFlag goes local,
     * Feature2 remote and FeatureFlag2 to the default provider. A key matching none reaches
     * ErrorReporter.report and, if that returns, null, which callers dereference.
     */
    public final FeatureFlagProvider getProvider(KeyedItem keyedItem) {
        MockFeatureFlagProvider mockFeatureFlagProvider = overrides;
        HashMap<String, Boolean> hashMap = mockFeatureFlagProvider.overrides;
        keyedItem.getClass();
        boolean hasOverride = false;
        if (keyedItem instanceof KeyedItem.ValueKey) {
            String key = ((KeyedItem.ValueKey) keyedItem).key;
            // A key mapped to null in the override map counts as having no override.
            hasOverride = hashMap.containsKey(key) && hashMap.get(key) != null;
        }
        if (hasOverride) {
            return mockFeatureFlagProvider;
        }
        BaseFeatureFlagStore localProvider = this.localProvider;
        localProvider.getClass();
        if (keyedItem instanceof FeatureFlag) {
            return localProvider;
        }
        Lazy<? extends BaseFeatureFlagStore> remoteScopedContinuation = this.remoteProvider;
        // The remote Lazy is resolved before the Feature2 test. Every key that gets this far,
        // FeatureFlag2 keys included, therefore creates the remote store.
        remoteScopedContinuation.get().getClass();
        if (keyedItem instanceof Feature2) {
            Object obj = remoteScopedContinuation.get();
            obj.getClass();
            return (FeatureFlagProvider) obj;
        }
        BaseFeatureFlagStore defaultFeatureFlagProvider = this.defaultProvider;
        defaultFeatureFlagProvider.getClass();
        if (keyedItem instanceof FeatureFlag2) {
            return defaultFeatureFlagProvider;
        }
        ErrorReporter.report(keyedItem, "Could not find provider for feature flag ");
        return null;
    }

    public final boolean isEnabled(KeyedItem.TitleKey titleKey) {
        titleKey.getClass();
        StateValue state = getProvider(titleKey).getState(titleKey);
        state.getClass();

        // Only the Enabled state gives true; any other state gives false.
        return state == StateValue.Enabled;
    }

    public final boolean getBooleanValue(KeyedItem.ValueKey valueKey) {
        valueKey.getClass();
        return getProvider(valueKey).getBoolean(valueKey);
    }

    public final Observable<KeyedItem> observeFlags(KeyedItem... keyedItemArr) {
        // Keys are matched with equals against those passed in. Called with no keys, the filter
        // lets nothing through.
        io.reactivex.functions.Predicate<KeyedItem> filter = item -> Arrays.asList(keyedItemArr).contains(item);
        Observable<KeyedItem> flagStreamObservable = this.flagStream;

        Observable<KeyedItem> observableFilter = flagStreamObservable.filter(filter);
        observableFilter.getClass();
        return observableFilter;
    }
}
