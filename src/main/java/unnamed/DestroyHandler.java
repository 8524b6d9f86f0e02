package unnamed;

import com.zenbetor.platform.auth.session.Session;

import io.reactivex.disposables.Disposable;

/**
 * Session end callbacks chosen by kind. Kind 0 is PushNotificationManagerImpl's: the ended
 * session's key is dropped, a subscription request still running is disposed, and the push token
 * is dropped (clearDisposables). KEY_TOKEN_CLEARED is false until that clear has completed
 * (ActionRunnable4 kind 8 sets it true), so a clear that did not finish is repeated before the
 * next token is used (FcmTokenConsumer).
 * Inferred, not given by the tree: the write of KEY_TOKEN_CLEARED=false and the dispose of
 * activeSubscription. No writer of false is in the tree; they follow from FcmTokenConsumer's reader
 * (which repeats the clear when the flag is false). The tree's own unsubscribe tail
 * (DispatchRunnable4 kind 11, PushUnsubscribeErrorLogger) is built nowhere.
 */
public final class DestroyHandler implements AuthManager.DestroyListener {
    public final Object target;
    public final int kind;

    public DestroyHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSessionDestroyed(Session session) {
        switch (kind) {
            case 0: {
                PushNotificationManagerImpl manager = (PushNotificationManagerImpl) target;
                manager.currentKey = null;
                Disposable subscription = manager.activeSubscription;
                if (subscription != null && !subscription.isDisposed()) {
                    subscription.dispose();
                }
                manager.settings.getPreferences().putBoolean("KEY_TOKEN_CLEARED", false);
                manager.clearDisposables();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
