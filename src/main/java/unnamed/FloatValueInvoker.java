/*
 * Binds a fixed float into a no-argument action: each invoke boxes the stored value and passes it
 * to the one-argument callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatValueInvoker implements Function0 {
    public final Function1 callback;
    public final float value;

    public FloatValueInvoker(float value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Float boxed = this.value;
        this.callback.invoke(boxed);
        return Unit.INSTANCE;
    }
}
