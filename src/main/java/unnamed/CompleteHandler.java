package unnamed;

import io.reactivex.functions.Action;

/**
 * Empty-completion actions chosen by kind. Kind 0 is PushNotificationManagerImpl's token read
 * (resubscribe) that ended without a token: nothing is subscribed, and it is logged. Other users
 * build it as (target, kind): UserTestRegistrationPresenter2 kind 12 (registration completed) and
 * ActionDispatcher kind 13 (a feature command completed); those kinds' bodies are not derived yet and
 * stay in the default branch.
 */
public final class CompleteHandler implements Action {
    public final Object target;
    public final int kind;

    public CompleteHandler(int kind) {
        this.target = null;
        this.kind = kind;
    }

    public CompleteHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Stand-in wording: the tree gives no text for this log line.
                PushNotificationManagerImpl.LOG.warn("FCM token retrieval returned no token");
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
