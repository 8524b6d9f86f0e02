/*
 * Exposes a Startable and a FirebaseSessions instance through two getters.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessions;

public interface SessionsProvider {
    Startable getSessionSettings();

    FirebaseSessions fetchTrigger();
}
