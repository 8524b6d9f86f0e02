/*
 * Handles each event by calling into the FirebaseMessaging instance held by the given auto-init
 * object. It proceeds only when autoInit.a() returns true and the instance's i check on the value
 * from e() passes. It then calls h(0L) while holding the instance's lock, and only if field l is
 * false.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshListener implements Subscribable {
    public final FirebaseMessaging.AutoInit autoInit;

    public TokenRefreshListener(FirebaseMessaging.AutoInit autoInit) {
        this.autoInit = autoInit;
    }

    @Override // unnamed.Subscribable
    public final void addListener(EventPayload event) {
        FirebaseMessaging.AutoInit autoInit = this.autoInit;
        if (autoInit.a()) {
            FirebaseMessaging firebaseMessaging = autoInit.this$0;
            if (firebaseMessaging.i(firebaseMessaging.e())) {
                // Holding the lock makes reading l and calling h one step, so two concurrent
                // events cannot both pass the check.
                synchronized (firebaseMessaging) {
                    if (!firebaseMessaging.l) {
                        firebaseMessaging.h(0L);
                    }
                }
            }
        }
    }
}
