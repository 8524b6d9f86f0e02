package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorObserverConsumer<T> implements Consumer {

    public final SubscriberCallback<T> observer;

    public ErrorObserverConsumer(SubscriberCallback<T> subscriberCallback) {
        observer = subscriberCallback;
    }

    /**
     * A non-Throwable argument throws ClassCastException before onError is reached.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        this.observer.onError((Throwable) obj);
    }
}
