package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zenbetor.viconnect.logic.featureflag.value.RemoteConfigFlag;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Flag gating as the built screens ask it: HmiTypePresenter (Vitoset aqua
 * commissioning), CtaStateTask and CtaAddressSupplier (ViShare, ViShare fuel cell and June Energy banners),
 * SavingsTipProvider (smart room control tips, flag "src") and AppUpdateManagerImpl (forced update) read their flag
 * through FeatureFlagManager from the local flag store (BaseFeatureFlagStore), which falls back to the remote-config
 * store and then to the app's defaults (FeatureFlagProvider2). The app's remote-config flags (RemoteConfigFlag)
 * declare each of these parameters with its key and its default: with nothing stored every one of these flags has
 * that default (off), one per default branch of FeatureFlagProvider2; and a value the remote config saved under the
 * parameter's key is the one the screen reads, so no flag is read under another key than it is written under. The
 * air-conditioning commissioning flag, which has no parameter, is off by default like its Wi-Fi commissioning siblings.
 */
public class FlagDefaultsRulesTest {
    private final Map<String, Object> remoteConfig = new HashMap<>();
    private final FeatureFlagManager flags = manager();

    @Test
    public void withNothingStoredEachFlagHasItsRemoteConfigDefault() {
        // FeatureFlagProvider2: the contractor/forced-update branch, the "src" branch (which asks its build
        // configuration), the support/ViShare branch and the commissioning/multi-gateway branch.
        assertDefault(FeatureFlag.ForceAppUpdateFlag.INSTANCE, RemoteConfigFlag.ForceAppUpdate);
        assertDefault(FeatureFlag.SrcFlag.INSTANCE, RemoteConfigFlag.SingleRoomControl);
        assertDefault(FeatureFlag.ShowViShareFlag.INSTANCE, RemoteConfigFlag.ViShareCTA);
        assertDefault(FeatureFlag.VitosetaquaWifiCommissioningFlag.INSTANCE, RemoteConfigFlag.VitosetAquaCommissioning);
    }

    @Test
    public void theAirConditioningCommissioningFlagHasADefault() {
        // HmiTypePresenter reads it beside the Vitopure and Vitoset aqua flags for every Zenbetor main-level list, and
        // the dashboard for a native air conditioner; it has no remote-config parameter, so the defaults answer it.
        assertFalse(flags.getBooleanValue(FeatureFlag.AirConditioningWifiCommissioningFlag.INSTANCE));
    }

    @Test
    public void aValueSavedUnderTheRemoteConfigKeyIsTheOneTheScreenReads() {
        assertReadUnderItsKey(FeatureFlag.ForceAppUpdateFlag.INSTANCE, RemoteConfigFlag.ForceAppUpdate);
        assertReadUnderItsKey(FeatureFlag.SrcFlag.INSTANCE, RemoteConfigFlag.SingleRoomControl);
        assertReadUnderItsKey(FeatureFlag.ShowViShareFlag.INSTANCE, RemoteConfigFlag.ViShareCTA);
        assertReadUnderItsKey(FeatureFlag.ShowViShareFuelCellFlag.INSTANCE, RemoteConfigFlag.ViShareFuelCellCTA);
        assertReadUnderItsKey(FeatureFlag.ShowJuneEnergyFlag.INSTANCE, RemoteConfigFlag.JuneEnergyCTA);
        assertReadUnderItsKey(FeatureFlag.VitosetaquaWifiCommissioningFlag.INSTANCE, RemoteConfigFlag.VitosetAquaCommissioning);
    }

    private void assertDefault(KeyedItem.ValueKey flag, RemoteConfigFlag parameter) {
        remoteConfig.clear();
        assertEquals(flag.toString(), parameter.getDefaultBoolValue(), flags.getBooleanValue(flag));
    }

    private void assertReadUnderItsKey(KeyedItem.ValueKey flag, RemoteConfigFlag parameter) {
        remoteConfig.clear();
        boolean saved = !parameter.getDefaultBoolValue();
        remoteConfig.put(parameter.getKey(), saved);
        assertEquals(flag.toString(), saved, flags.getBooleanValue(flag));
    }

    /**
     * The manager as the app joins it: the local store over the installation's preferences (empty here) and the
     * remote-config preferences, with the app's defaults behind both.
     */
    private FeatureFlagManager manager() {
        FeatureFlagStore2 defaults = new FeatureFlagProvider2(new AppBuildConfiguration());
        PreferenceStore2 installation = preferences(new HashMap<>());
        PreferenceStore2 remote = preferences(remoteConfig);
        BaseFeatureFlagStore store = new BaseFeatureFlagStore(StandIns.standIn(AuthManager.class, (name, args) -> null), defaults) {
            @Override
            public PreferenceStore2 getPrimaryStore() {
                return installation;
            }

            @Override
            public PreferenceStore2 getSecondaryStore() {
                return remote;
            }

            @Override
            public TaggedLogger getLogger() {
                return null;
            }
        };
        return new FeatureFlagManager(store, () -> store, store, new MockFeatureFlagProvider(new AppBuildConfiguration(), defaults));
    }

    /** Boolean preferences over a map: a missing key gives the caller's fallback. */
    private static PreferenceStore2 preferences(Map<String, Object> values) {
        return StandIns.standIn(PreferenceStore2.class, (name, args) -> {
            if (name.equals("contains")) {
                return values.containsKey(args[0]);
            }
            if (name.equals("getBoolean")) {
                return values.containsKey(args[0]) ? values.get(args[0]) : args[1];
            }
            throw new UnsupportedOperationException(name);
        });
    }
}
