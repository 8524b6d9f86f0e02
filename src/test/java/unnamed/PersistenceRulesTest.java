package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.geofencing.Fence;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import io.reactivex.Single;
import io.reactivex.subjects.CompletableSubject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * What the app keeps in its preferences (SharedPrefsConfigurationCache, one SharedPrefsConfiguration per store name,
 * the real SharedPreferences underneath) and reads back after a restart. Geofencing: the settings the
 * assistant collected (active, radius, heating circuits, circulation pumps, location) and the installation's fences
 * are kept in the signed-in account's own store, so a manager built again for the account finds them and starts
 * monitoring, while another account starts empty; the phone's geofencing id is made once and kept for every account.
 * Help center: the recent searches are kept in the account's own store, the last one first and a repeated
 * one moved to the front. Feature flags: a remote-config list flag arrives as comma-separated text
 * and is read back from the preferences as its trimmed, non-empty entries, an int flag as its number; a state flag
 * written locally also replaces the remote-config store's older value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PersistenceRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // Geofencing --------------------------------------------------------------------------------------------------

    @Test
    public void theCollectedGeofencingSettingsAndFencesOutliveTheManagerForTheirAccountOnly() {
        PendingGeofencingSettings collected = new PendingGeofencingSettings(true, 250,
                Collections.singletonList(new HeatingCircuitIdentifier(0, "0", "gw-1", "HC1")),
                Collections.singletonList(new DhwCirculationPumpIdentifier("0", "gw-1", "Pump")), 48.1, 11.5);
        Fence home = new Fence("fence-1", 48.1, 11.5, 250);
        List<Boolean> monitoring = new ArrayList<>();

        GeofencingManagerImpl manager = manager(new SharedPrefsConfigurationCache(context), "anna", home, monitoring);
        manager.updatePendingSettings(collected);
        manager.refreshFences().blockingAwait();
        String phone = manager.mobileId();

        // The app starts again: a new preference cache over the same files.
        GeofencingManagerImpl again = manager(new SharedPrefsConfigurationCache(context), "anna", null, monitoring);
        assertEquals(collected, again.pendingSettings);
        monitoring.clear();
        again.syncLocationPermission();
        assertEquals("the stored fences are monitored", Collections.singletonList(true), monitoring);
        assertEquals(phone, again.mobileId());

        GeofencingManagerImpl other = manager(new SharedPrefsConfigurationCache(context), "ben", null, monitoring);
        assertEquals(PendingGeofencingSettings.EMPTY, other.pendingSettings);
        monitoring.clear();
        other.syncLocationPermission();
        assertEquals("no fences of another account", Collections.singletonList(false), monitoring);
        assertEquals("one id for the phone", phone, other.mobileId());
    }

    /** The manager of installation inst-1 as a session builds it, over that account's geofencing storage. */
    private static GeofencingManagerImpl manager(SharedPrefsConfigurationCache preferences, String account, Fence fence,
            List<Boolean> monitoring) {
        Session session = StandIns.standIn(Session.class, (name, args) -> name.equals("getKey") ? account : null);
        GeofencingApi api = StandIns.standIn(GeofencingApi.class,
                (name, args) -> name.equals("getFences") ? Single.just(Collections.singletonList(fence)) : null);
        SubscriptionController location = StandIns.standIn(SubscriptionController.class, (name, args) -> {
            switch (name) {
                case "clear":
                case "saveAll":
                    CompletableSubject done = CompletableSubject.create();
                    done.onComplete();
                    return done;
                case "setEnabled":
                    monitoring.add((Boolean) args[0]);
                    return null;
                case "isBusy":
                    // The location permission is granted.
                    return true;
                default:
                    return null;
            }
        });
        return new GeofencingManagerImpl("inst-1", api, location, new GeofencingStorage(preferences, session),
                new PausableLifecycle(new Handler(Looper.getMainLooper())) {
                }, null, null, null, StandIns.standIn(SingleSourceProvider.class, (name, args) -> null));
    }

    // Help center -------------------------------------------------------------------------------------------------

    @Test
    public void recentSearchesAreKeptPerAccountLastFirstWithoutRepeats() {
        RecentSearchesRepository searches = new RecentSearchesRepository(account("anna", new SharedPrefsConfigurationCache(context)));
        searches.setName("boiler pressure");
        searches.setName("error F4");
        searches.setName("boiler pressure");

        assertEquals(Arrays.asList("boiler pressure", "error F4"),
                new RecentSearchesRepository(account("anna", new SharedPrefsConfigurationCache(context))).getNames());
        assertTrue(new RecentSearchesRepository(account("ben", new SharedPrefsConfigurationCache(context))).getNames().isEmpty());
    }

    private static AssistantArgs account(String key, SharedPrefsConfigurationCache preferences) {
        AbstractAuthManager auth = new AbstractAuthManager() {
        };
        auth.session = StandIns.standIn(Session.class, (name, args) -> name.equals("getKey") ? key : null);
        return new AssistantArgs(auth, preferences);
    }

    // Feature flags -----------------------------------------------------------------------------------------------

    @Test
    public void remoteConfigListAndIntFlagsAreReadBackFromThePreferences() {
        SharedPrefsConfigurationCache preferences = new SharedPrefsConfigurationCache(context);
        PreferenceStore2 local = preferences.getConfiguration("FEATURE_FLAGS");
        PreferenceStore2 remote = preferences.getConfiguration("REMOTE_CONFIG_FLAGS");
        BaseFeatureFlagStore store = flagStore(local, remote);

        store.writeFlag(FeatureFlag.DemoCTAFlag.INSTANCE, local, remote, " DE, ,AT ,");
        store.writeFlag(FeatureFlag.LogFileSizeMBFlag.INSTANCE, local, remote, 5);

        assertEquals(Arrays.asList("DE", "AT"), store.getList(FeatureFlag.DemoCTAFlag.INSTANCE));
        assertEquals(5, store.getInt(FeatureFlag.LogFileSizeMBFlag.INSTANCE));
        // The remote-config store got the same values, for a primary store without them.
        assertEquals(Arrays.asList("DE", "AT"), store.readList(FeatureFlag.DemoCTAFlag.INSTANCE, remote));
    }

    @Test
    public void aStateFlagWrittenLocallyReplacesTheRemoteConfigStoresOlderValue() {
        SharedPrefsConfigurationCache preferences = new SharedPrefsConfigurationCache(context);
        PreferenceStore2 local = preferences.getConfiguration("FEATURE_FLAGS");
        PreferenceStore2 remote = preferences.getConfiguration("REMOTE_CONFIG_FLAGS");
        String key = FeatureFlag.HemsTariffsFeedInFlag.INSTANCE.getKey();
        remote.putString(key, "hidden");

        flagStore(local, remote).writeFlag(FeatureFlag.HemsTariffsFeedInFlag.INSTANCE, local, remote, "enabled");

        assertEquals("enabled", local.getStringOrNull(key));
        assertEquals("enabled", remote.getStringOrNull(key));
    }

    private static BaseFeatureFlagStore flagStore(PreferenceStore2 local, PreferenceStore2 remote) {
        return new BaseFeatureFlagStore(StandIns.standIn(AuthManager.class, (name, args) -> null),
                new FeatureFlagProvider2(new AppBuildConfiguration())) {
            @Override
            public PreferenceStore2 getPrimaryStore() {
                return local;
            }

            @Override
            public PreferenceStore2 getSecondaryStore() {
                return remote;
            }

            @Override
            public TaggedLogger getLogger() {
                return new TaggedLogger("PersistenceRulesTest");
            }
        };
    }
}
