/*
 * Connects Crashlytics to the Firebase sessions library: it reports the Crashlytics collection
 * setting and subscriber name, and keeps two ids, the Crashlytics session id and the latest App
 * Quality session id, in a SessionIdPersister. Both update paths lock the persister and skip an
 * unchanged id. Each write passes both ids together, the new one plus the other's current value,
 * so neither update erases the other.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.sessions.api.SessionSubscriber;

import java.util.Objects;

public final class CrashlyticsSessionSubscriber implements SessionSubscriber {
    public final DataCollectionSetting collectionSetting;
    public final SessionIdPersister userIdStore;

    public CrashlyticsSessionSubscriber(DataCollectionSetting crashlyticsCollectionSetting, PersistenceStore fileStore) {
        super();
        this.collectionSetting = crashlyticsCollectionSetting;
        this.userIdStore = new SessionIdPersister(fileStore);
    }

    @Override  // com.google.firebase.sessions.api.SessionSubscriber
    public final boolean isDataCollectionEnabled() {
        return this.collectionSetting.isEnabled();
    }

    @Override  // com.google.firebase.sessions.api.SessionSubscriber
    public final SessionSubscriber.Name getSessionSubscriberName() {
        return SessionSubscriber.Name.CRASHLYTICS;
    }

    @Override  // com.google.firebase.sessions.api.SessionSubscriber
    public final void onSessionChanged(SessionSubscriber.SessionDetails sessionDetails) {
        String message = "App Quality Sessions session changed: " + sessionDetails;
        // Level 3 is Log.DEBUG, so the message is only written when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        SessionIdPersister persister = this.userIdStore;
        String appQualitySessionId = sessionDetails.getSessionId();
        synchronized(persister) {
            if(!Objects.equals(persister.previousSessionId, appQualitySessionId)) {
                // The write happens before the field changes, so if it throws the field keeps the
                // old id and a later call with the same id tries the write again.
                SessionIdPersister.persistSessionId(persister.fileStore, persister.sessionId, appQualitySessionId);
                persister.previousSessionId = appQualitySessionId;
            }
        }
    }

    public final void updateSessionId(String sessionId) {
        SessionIdPersister persister = this.userIdStore;
        synchronized(persister) {
            // Objects.equals treats two nulls as equal, so a null id on both sides skips the
            // write.
            if(!Objects.equals(persister.sessionId, sessionId)) {
                SessionIdPersister.persistSessionId(persister.fileStore, sessionId, persister.previousSessionId);
                persister.sessionId = sessionId;
            }
        }
    }
}
