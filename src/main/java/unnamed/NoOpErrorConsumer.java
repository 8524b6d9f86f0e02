/*
 * RxJava error consumer that casts its argument to Throwable and then discards it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
