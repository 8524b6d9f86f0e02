package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * PushNotificationManagerImpl's session listener: each new session gets its hub client from the
 * session resolver, and the pair becomes the manager's current subscription key. A key that
 * differs from the current one starts a resubscription, which reads the push token and registers
 * it through that key's hub client (FcmTokenConsumer). A null session drops the key.
 */
public final class SubscribeHandler implements AuthManager.GatewayListener {
    public final PushNotificationManagerImpl owner;
    public final SessionResolver source;

    public SubscribeHandler(PushNotificationManagerImpl owner, SessionResolver source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onSessionChanged(Session session) {
        if (session == null) {
            owner.currentKey = null;
            return;
        }
        PushNotificationManagerImpl.SubscriptionKey key = new PushNotificationManagerImpl.SubscriptionKey(session, source.resolve(session));
        // The same session with the same hub client keeps its subscription.
        if (key.equals(owner.currentKey)) {
            return;
        }
        owner.currentKey = key;
        owner.resubscribe();
    }
}
