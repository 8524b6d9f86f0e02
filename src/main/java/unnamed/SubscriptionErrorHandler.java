package unnamed;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.platform.http.exception.NotFoundException;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

/**
 * Error callbacks of a subscription request, chosen by kind. Kind 0 is PushNotificationManagerImpl's
 * subscription update (as MonetizationResultConsumer kind 0 shows it): when the hub does not know the
 * subscription (NotFoundException), a new one is created under the stored unique id with the same
 * token and, on success, stored (SuccessHandler); any other failure is logged. The request's finally
 * action (TaskRunnable14 kind 1) releases the token, so the next token read tries again.
 */
public final class SubscriptionErrorHandler implements Consumer<Throwable> {
    public final PushNotificationManagerImpl owner;
    public final String token;
    public final ViconnectApi hubClient;
    public final int kind;

    public SubscriptionErrorHandler(PushNotificationManagerImpl owner, String token, ViconnectApi hubClient, int kind) {
        this.owner = owner;
        this.token = token;
        this.hubClient = hubClient;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        switch (kind) {
            case 0:
                if (throwable instanceof NotFoundException) {
                    Single<Subscription> created = hubClient.subscribe(PushNotificationManagerImpl.SubscriptionSettings.getOrCreateUniqueId(owner.settings), token);
                    SafeSingleObserver<Subscription> observer = new SafeSingleObserver<>();
                    observer.addDisposableConsumer(new ActionConsumer4(owner.refreshDisposables, 7));
                    observer.addSuccessConsumer(new SuccessHandler(owner, token));
                    observer.addErrorConsumer(new ResultConsumer5(1));
                    created.subscribe(observer);
                } else {
                    PushNotificationManagerImpl.LOG.error("Failed to complete subscription", throwable);
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
