package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Success callbacks chosen by kind. Kind 0 is PushNotificationManagerImpl's: a push subscription the
 * hub accepted; the token it was made with and the hub's subscription id are stored by
 * PushNotificationManagerImpl.storeSubscription. Other users build it as (owner, kind):
 * UserTestRegistrationPresenter2 kind 9 (the user loaded after a connection change); that kind's body
 * is not derived yet and stays in the default branch.
 */
public final class SuccessHandler implements Consumer<Object> {
    public final Object owner;
    public final String token;
    public final int kind;

    public SuccessHandler(PushNotificationManagerImpl owner, String token) {
        this.owner = owner;
        this.token = token;
        this.kind = 0;
    }

    public SuccessHandler(Object owner, int kind) {
        this.owner = owner;
        this.token = null;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                Subscription subscription = (Subscription) value;
                ((PushNotificationManagerImpl) owner).storeSubscription(token, subscription.getHubSubscriptionId());
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
