/*
 * An Observable-style source whose subscribeActual never reaches the observer: it always ends by
 * throwing NullPointerException to the caller of subscribe.
 */
package unnamed;

import io.reactivex.Observer;

public final class ThrowingSource<R, T> extends ProxyHolder {
    public ThrowingSource(Object source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer observer) {
        try {
            try {
                // throw null raises NullPointerException, which the first catch rethrows
                // unchanged.
                throw null;
            }
            catch(NullPointerException e) {
                throw e;
            }
            catch(Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                SchedulerPlugins.onError(e);
                Throwable wrapped = new NullPointerException("Actually not, but can\'t throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
        catch(Throwable thrown) {
            throw ThrowingSource.rethrowUnchecked(thrown);
        }
    }

    /**
     * At the call site E is inferred as RuntimeException, so the cast is unchecked and any
     * Throwable, checked or not, is thrown as is without a throws clause; it never returns.
     */
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
