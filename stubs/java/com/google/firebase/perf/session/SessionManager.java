// Stand-in for the unserved Firebase Performance Monitoring library: only the members this app calls.
// It works locally: the one session manager of the process, holding nothing (no perf sessions are sent).
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
