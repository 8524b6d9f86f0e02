package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * An Rx Consumer that hands each value to one Kotlin function and drops its result, like
 * ModeSwitchingConsumer. The kind only tells the call sites apart (the delegate's own dispatch
 * picks the handler); every kind forwards the value the same way.
 */
public final class ConsumerCallback implements Consumer {
    public final int kind;
    public final Function1 delegate;

    public ConsumerCallback(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object value) {
        this.delegate.invoke(value);
    }
}
