package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.observers.TestObserver;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Every flag-gated screen: the app reads its feature flags through FeatureFlagManager
 * (StartPresenter's web login and demo option, TermsOfUsePresenter's XOTA notice, the outside-temperature widget,
 * FileLogWriter's log size, AppUpdateManagerImpl's required version). A FeatureFlag key goes to the local flag store
 * unless the mock provider holds a non-null override for a boolean key, which then wins even when false. The
 * store (BaseFeatureFlagStore) answers from its own preferences first, then from the secondary (remote-config
 * defaults) store, then from the app's defaults (FeatureFlagProvider2); a string flag has "" instead of an app
 * default. Flag changes of all three providers reach observeFlags, filtered to the flags asked for.
 */
public class FeatureFlagRulesTest {

    @Test
    public void aBooleanFlagReadsTheStoreThenTheSecondaryStoreThenTheAppDefault() {
        Prefs primary = new Prefs();
        Prefs secondary = new Prefs();
        FeatureFlagManager withoutSecondary = manager(store(primary, null));
        FeatureFlagManager withSecondary = manager(store(primary, secondary));
        KeyedItem.ValueKey webLogin = FeatureFlag.IamWebLoginFlag.INSTANCE;

        // Nothing stored: StartPresenter.startAuthFlow takes the app default, the web login.
        assertTrue(withoutSecondary.getBooleanValue(webLogin));
        assertTrue(withSecondary.getBooleanValue(webLogin));
        secondary.values.put("iamWebLogin", false);
        assertFalse(withSecondary.getBooleanValue(webLogin));
        primary.values.put("iamWebLogin", true);
        assertTrue(withSecondary.getBooleanValue(webLogin));
    }

    @Test
    public void anIntFlagReadsTheStoreThenTheSecondaryStoreThenTheAppDefault() {
        Prefs primary = new Prefs();
        Prefs secondary = new Prefs();
        FeatureFlagManager withoutSecondary = manager(store(primary, null));
        FeatureFlagManager withSecondary = manager(store(primary, secondary));
        KeyedItem.NameKey logSize = FeatureFlag.LogFileSizeMBFlag.INSTANCE;

        // FileLogWriter: 0 MB by default, which turns file logging off.
        assertEquals(0, withoutSecondary.getIntValue(logSize));
        assertEquals(0, withSecondary.getIntValue(logSize));
        secondary.values.put("logFileSizeMB", 5);
        assertEquals(5, withSecondary.getIntValue(logSize));
        primary.values.put("logFileSizeMB", 2);
        assertEquals(2, withSecondary.getIntValue(logSize));
    }

    @Test
    public void aStringFlagReadsTheStoreThenTheSecondaryStoreElseIsEmpty() {
        Prefs primary = new Prefs();
        Prefs secondary = new Prefs();
        FeatureFlagManager withoutSecondary = manager(store(primary, null));
        FeatureFlagManager withSecondary = manager(store(primary, secondary));
        KeyedItem.CodeKey required = FeatureFlag.RequiredAppVersionFlag.INSTANCE;

        // Read as AppUpdateManagerImpl does: the flag's provider, then its string.
        assertEquals("", withoutSecondary.getProvider(required).getString(required));
        secondary.values.put("requiredAppVersion", "3.40");
        assertEquals("3.40", withSecondary.getProvider(required).getString(required));
        primary.values.put("requiredAppVersion", "3.43");
        assertEquals("3.43", withSecondary.getProvider(required).getString(required));
    }

    @Test
    public void aFlagGoesToTheLocalStoreUnlessABooleanOverrideIsSet() {
        Prefs local = new Prefs();
        local.values.put("demo", true);
        local.values.put("requiredAppVersion", "3.43");
        BaseFeatureFlagStore localStore = store(local, null);
        BaseFeatureFlagStore remoteStore = store(new Prefs(), null);
        BaseFeatureFlagStore defaultStore = store(new Prefs(), null);
        MockFeatureFlagProvider mock = new MockFeatureFlagProvider(new AppBuildConfiguration(), defaults());
        FeatureFlagManager flags = new FeatureFlagManager(localStore, () -> remoteStore, defaultStore, mock);

        assertSame(localStore, flags.getProvider(FeatureFlag.DemoFlag.INSTANCE));
        assertTrue(flags.getBooleanValue(FeatureFlag.DemoFlag.INSTANCE));
        // A mock value of false still hides the demo option; a key mapped to null is no override.
        mock.overrides.put("demo", false);
        assertFalse(flags.getBooleanValue(FeatureFlag.DemoFlag.INSTANCE));
        mock.overrides.put("demo", null);
        assertTrue(flags.getBooleanValue(FeatureFlag.DemoFlag.INSTANCE));
        // Overrides hold booleans only: a string flag under the same key stays with its store.
        mock.overrides.put("requiredAppVersion", true);
        assertSame(localStore, flags.getProvider(FeatureFlag.RequiredAppVersionFlag.INSTANCE));
    }

    @Test
    public void observeFlagsPassesTheAskedFlagsChangedInAnyProvider() {
        BaseFeatureFlagStore localStore = store(new Prefs(), null);
        BaseFeatureFlagStore remoteStore = store(new Prefs(), null);
        BaseFeatureFlagStore defaultStore = store(new Prefs(), null);
        FeatureFlagManager flags = new FeatureFlagManager(localStore, () -> remoteStore, defaultStore,
                new MockFeatureFlagProvider(new AppBuildConfiguration(), defaults()));

        TestObserver<KeyedItem> changes = flags.observeFlags(FeatureFlag.RequiredAppVersionFlag.INSTANCE,
                FeatureFlag.ForceAppUpdateFlag.INSTANCE, FeatureFlag.XOtaUpdateFlag.INSTANCE).test();
        localStore.getChanges().onNext(FeatureFlag.DemoFlag.INSTANCE);
        localStore.getChanges().onNext(FeatureFlag.RequiredAppVersionFlag.INSTANCE);
        remoteStore.getChanges().onNext(FeatureFlag.ForceAppUpdateFlag.INSTANCE);
        defaultStore.getChanges().onNext(FeatureFlag.XOtaUpdateFlag.INSTANCE);

        changes.assertValues(FeatureFlag.RequiredAppVersionFlag.INSTANCE, FeatureFlag.ForceAppUpdateFlag.INSTANCE,
                FeatureFlag.XOtaUpdateFlag.INSTANCE);
    }

    // ---- stand-ins

    private static FeatureFlagStore2 defaults() {
        return new FeatureFlagProvider2(new AppBuildConfiguration());
    }

    private static FeatureFlagManager manager(BaseFeatureFlagStore store) {
        return new FeatureFlagManager(store, () -> store, store, new MockFeatureFlagProvider(new AppBuildConfiguration(), defaults()));
    }

    /** A flag store over the given preferences, with the app's defaults. */
    private static BaseFeatureFlagStore store(PreferenceStore2 primary, PreferenceStore2 secondary) {
        return new BaseFeatureFlagStore(StandIns.standIn(AuthManager.class, (name, args) -> null), defaults()) {
            @Override
            public PreferenceStore2 getPrimaryStore() {
                return primary;
            }

            @Override
            public PreferenceStore2 getSecondaryStore() {
                return secondary;
            }

            @Override
            public TaggedLogger getLogger() {
                return null;
            }
        };
    }

    /** Preferences over a map, read like the app's SharedPrefsConfiguration: a missing key gives the default. */
    private static final class Prefs implements PreferenceStore2 {
        final Map<String, Object> values = new HashMap<>();

        @Override public void clear() { values.clear(); }
        @Override public boolean contains(String key) { return values.containsKey(key); }
        @Override public boolean getBoolean(String key, boolean fallback) { return (Boolean) values.getOrDefault(key, fallback); }
        @Override public int getInt(int fallback, String key) { return (Integer) values.getOrDefault(key, fallback); }
        @Override public Object getObject(Class type, String key) { return values.get(key); }
        @Override public Serializable getSerializable(String key) { return (Serializable) values.get(key); }
        @Override public String getString(String key, String fallback) { return (String) values.getOrDefault(key, fallback); }
        @Override public String getStringOrNull(String key) { return (String) values.get(key); }
        @Override public void putBoolean(String key, boolean value) { values.put(key, value); }
        @Override public void putInt(int value, String key) { values.put(key, value); }
        @Override public void putObject(Object value, String key) { values.put(key, value); }
        @Override public void putSerializable(String key, Serializable value) { values.put(key, value); }
        @Override public void putString(String key, String value) { values.put(key, value); }
        @Override public void remove(String key) { values.remove(key); }
    }
}
