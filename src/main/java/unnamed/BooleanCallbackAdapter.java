/*
 * Forwards a Boolean argument to a wrapped Kotlin callback, with mode choosing between filtering
 * and passing it through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAdapter implements Function1 {
    public final int mode;
    public final Function1 callback;

    public BooleanCallbackAdapter(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        Function1 callback = this.callback;
        Boolean value = (Boolean) o;
        // In mode 0, invoke(false) calls nothing, and a null argument fails when it is unboxed.
        // Any other mode passes the value, null included, unchanged. Both paths return Unit.
        switch (mode) {
            case 0:
                // only a true value is forwarded
                if (value) {
                    callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                {
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
