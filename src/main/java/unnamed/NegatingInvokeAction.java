/*
 * A zero-argument action that passes the negation of the stored flag to the stored callback and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 'Invoke this callback with the opposite of current value' action.
 */
public final class NegatingInvokeAction implements Function0 {
    public final Function1 callback;
    public final boolean value;
    public NegatingInvokeAction(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The flag is fixed at construction, so every call sends the same value. For example,
        // value false always sends true.
        Boolean negated = !this.value;
        this.callback.invoke(negated);
        return Unit.INSTANCE;
    }
}
