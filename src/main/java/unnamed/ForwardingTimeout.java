/*
 * Okio Timeout that forwards each overridden call to a replaceable delegate, so callers can keep
 * one Timeout object while the delegate field is reassigned. Methods that return a Timeout return
 * whatever the delegate returns, which need not be this wrapper.
 */
package unnamed;

import okio.Timeout;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    /**
     * Public and non-final so it can be swapped; it must be non-null before any forwarded call.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Forwards a, b, d and i unchanged to the delegate, along with the named methods below.
     */
    @Override
    public final Timeout a() {
        return this.delegate.a();
    }

    @Override
    public final Timeout b() {
        return this.delegate.b();
    }

    @Override
    public final long d() {
        return this.delegate.d();
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        return this.delegate.timeout(timeout, unit);
    }

    @Override
    public final long i() {
        return this.delegate.i();
    }
}
