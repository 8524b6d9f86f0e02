/*
 * Blocking observer that keeps only the first value: onNext stores it, disposes the upstream and
 * releases the latch; an error is recorded only if no value came first, and it still releases the
 * latch.
 */
package unnamed;

public final class FirstValueSubscriber<T> extends BlockingLatchObserver<T> {
    @Override
    public final void onError(Throwable t) {
        if (this.value == null) {
            this.error = t;
        }
        countDown();
    }

    @Override
    public final void onNext(T obj) {
        if (this.value == null) {
            this.value = obj;
            this.upstream.dispose();
            countDown();
        }
    }

    public FirstValueSubscriber(int i) {
        super(i);
    }
}
