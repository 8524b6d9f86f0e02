/*
 * Callback interface for Firebase Remote Config fetches, with one method for a failed fetch and
 * one for a received config update.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface RemoteConfigListener {
    void onConfigFetchFailed(FirebaseRemoteConfigException exception);
    void onConfigFetched(ConfigUpdate configUpdate);
}
