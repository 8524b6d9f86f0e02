/*
 * Holds a file store and current and previous session ids, both null at start. A static helper
 * records a session id pair as an empty marker file.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class SessionIdPersister {

    public static final DefaultSessionWriter defaultSessionWriter = new DefaultSessionWriter();
    public static final LastModifiedComparator noopSessionWriter = new LastModifiedComparator();
    public final FileStore fileStore;
    public String previousSessionId = null;
    public String sessionId = null;

    public SessionIdPersister(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public static void persistSessionId(FileStore fileStore, String sessionId, String previousSessionId) {
        // Does nothing unless both ids are non-null.
        if (sessionId != null && previousSessionId != null) {
            try {
                // Asks the store for the file for this session id named "aqs." plus the previous
                // id; createNewFile returns false if the file already exists, and that result is
                // ignored.
                fileStore.getSessionFile(sessionId, "aqs." + previousSessionId).createNewFile();
            } catch (IOException e) {
                // An IOException is logged as a warning and swallowed, so the caller never sees a
                // failure.
                Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
            }
        }
    }
}
