/*
 * Adapts a LambdaSubscriber to Disposable5, so dispose cancels that subscriber's subscription
 * through RxJava's SubscriptionHelper.
 */
package unnamed;

import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class LambdaDisposable implements Disposable5 {
    public final LambdaSubscriber subscriber;

    public LambdaDisposable(final LambdaSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this.subscriber);
    }
}
