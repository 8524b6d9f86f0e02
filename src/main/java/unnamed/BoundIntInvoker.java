/*
 * Adapts a one-argument callback into a no-argument function by fixing an int: every invoke passes
 * the stored value, boxed, to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundIntInvoker implements Function0 {
    public final Function1 callback;
    public final int value;

    public BoundIntInvoker(int value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Integer valueOf = Integer.valueOf(this.value);
        this.callback.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
