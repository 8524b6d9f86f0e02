/*
 * Zero-argument function that passes the opposite of the stored enabled flag to the callback, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final boolean enabled;

    public ToggleCallbackInvoker(Function1 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Inverted: enabled true sends false, enabled false sends true.
        Boolean toggled = !this.enabled;
        this.callback.invoke(toggled);
        return Unit.INSTANCE;
    }
}
