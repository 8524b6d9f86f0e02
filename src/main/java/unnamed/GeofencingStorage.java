/*
 * Persists geofencing state through SharedPrefsConfiguration objects that come from the
 * feature-flag repository. Mobile fences, pending geofencing settings and the last transition sent
 * per fence id are stored in a configuration named after the current session key. The mobile id is
 * stored in the base GEOFENCING_SETTINGS configuration, which is opened once at construction. Each
 * per-session read and write resolves its configuration again through settingsForSession(), so
 * data follows whatever session key is current at that moment. When nothing usable is stored,
 * readers fall back to an empty set, an empty map or PendingGeofencingSettings.EMPTY, and the
 * fence and transition readers also log and absorb deserialization exceptions.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.geofencing.Fence;
import com.zenbetor.viconnect.logic.geofencing.value.FenceTransition;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public final class GeofencingStorage implements GeofencingStorageContract {
    public static final TaggedLogger log;
    /**
     * Supplies both the base configuration and every per-session configuration; it is asked again
     * for the per-session one on each access.
     */
    public final FeatureFlagRepository configFactory;
    public final Session session;
    /**
     * Opened once in the constructor under the fixed name; only the mobile id is read and written
     * here, so that value is the same whatever the session key is.
     */
    public final SharedPrefsConfiguration settings;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log = new TaggedLogger("GeofencingStorage");
    }

    public GeofencingStorage(FeatureFlagRepository featureFlagRepository, Session session) {
        Objects.requireNonNull(featureFlagRepository);
        Objects.requireNonNull(session);

        this.configFactory = featureFlagRepository;
        this.session = session;
        this.settings = this.configFactory.getConfiguration("GEOFENCING_SETTINGS");
    }

    @Override
    public void storeMobileFences(Set<Fence> set) {
        Objects.requireNonNull(set);
        // Stored as a HashSet copy because getMobileFences accepts the stored value only when it
        // is a HashSet; any other Set implementation would read back as empty.
        log.debug("storeMobileFences: %s", new Object[]{set});
        ((SharedPrefsConfiguration) settingsForSession()).putSerializable("GEOFENCING_MOBILE_FENCES", new HashSet<>(set));
    }

    @Override
    public void storePendingGeofencingSettings(PendingGeofencingSettings settings) {
        log.debug("storePendingGeofencingSettings: %s", new Object[]{settings});
        ((SharedPrefsConfiguration) settingsForSession()).putSerializable("PENDING_GEOFENCING_SETTINGS", settings);
    }

    @Override
    public Map<String, FenceTransition> getLastSentTransitions() {
        try {
            // Any exception thrown while reading is logged and turned into an empty map, so
            // callers never see a deserialization failure from this method.
            Object serializable = ((SharedPrefsConfiguration) settingsForSession()).getSerializable("LAST_SENT_TRANSITIONS");
            Map<String, FenceTransition> map = null;
            // A missing key or a value that is not a Map yields the empty map below.
            if (serializable instanceof Map) {
                map = (Map) serializable;
            }
            return map != null ? map : MapsKt.emptyMap();
        } catch (Exception e){
            log.error("Error occurred while deserializing last sent transitions", e);
            return MapsKt.emptyMap();
        }
    }

    @Override
    public Set<Fence> getMobileFences() {
        try {
            Object serializable = ((SharedPrefsConfiguration) settingsForSession()).getSerializable("GEOFENCING_MOBILE_FENCES");
            Set<Fence> set = null;
            // Values of any other collection type read back as the empty set; storeMobileFences
            // always writes a HashSet so its own writes pass this check.
            if (serializable instanceof HashSet) {
                // keep only the stored entries that are fences
                set = new HashSet<>();
                for (Object element : (Iterable<?>) serializable) {
                    if (element instanceof Fence) {
                        set.add((Fence) element);
                    }
                }
            }
            return set != null ? set : EmptySet.INSTANCE;
        } catch (Exception e) {
            log.error("Error occurred while deserializing mobile fences", e);
            return EmptySet.INSTANCE;
        }
    }

    /**
     * Removes the whole transition map for the current session only; maps stored under other
     * session keys stay untouched.
     */
    @Override
    public void clearLastSentTransitions() {
        ((SharedPrefsConfiguration) settingsForSession()).remove("LAST_SENT_TRANSITIONS");
    }

    @Override
    public void storeLastSentTransition(String id, FenceTransition transition) {
        // Read-modify-write: the current map is read, MapsKt.plus adds the pair, and a new HashMap
        // is written back. An existing entry for the same id is replaced, so storing t1 and then
        // t2 for id a leaves only a→t2. If the stored map is unreadable, the read gives an empty
        // map and the write leaves only this one entry.
        Objects.requireNonNull(id);
        Objects.requireNonNull(transition);
        ((SharedPrefsConfiguration) settingsForSession()).putSerializable("LAST_SENT_TRANSITIONS",
                new HashMap<>(MapsKt.plus(getLastSentTransitions(), new Pair<>(id, transition))));
    }

    @Override
    public String getMobileId() {
        // Read from the base configuration rather than the per-session one; null when no id has
        // been stored.
        return this.settings.getStringOrNull("GEOFENCING_MOBILE_ID");
    }

    @Override
    public PendingGeofencingSettings getPendingGeofencingSettings() {
        // Exceptions from getSerializable propagate to the caller here; an absent or non-matching
        // value gives PendingGeofencingSettings.EMPTY.
        Object serializable = ((SharedPrefsConfiguration) settingsForSession()).getSerializable("PENDING_GEOFENCING_SETTINGS");
        PendingGeofencingSettings pendingGeofencingSettings = null;
        if (serializable instanceof PendingGeofencingSettings) {
            pendingGeofencingSettings = (PendingGeofencingSettings) serializable;
        }
        return pendingGeofencingSettings != null ? pendingGeofencingSettings : PendingGeofencingSettings.EMPTY;
    }

    @Override
    public void storeMobileId(String id) {
        Objects.requireNonNull(id);
        log.debug("storeMobileId: %s", new Object[]{id});
        // Written to the base configuration, so every session key reads back the same id.
        settings.putString("GEOFENCING_MOBILE_ID", id);
    }

    public SharedPrefsConfiguration settingsForSession() {
        // Builds the configuration name from the session key on every call, e.g. key k1 gives
        // GEOFENCING_SETTINGS.k1; the configuration is requested anew each time rather than held
        // in a field.
        return this.configFactory.getConfiguration("GEOFENCING_SETTINGS." + this.session.getKey());
    }
}
