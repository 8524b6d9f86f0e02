/*
 * Wraps a Kotlin no-argument function so that invoking this Function0 runs the wrapped action and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    public final int variant;
    public final Function0 action;

    public CallbackRunner(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant value, including 0 and 1, reaches the same branch, so the result never
        // depends on variant.
        switch (this.variant) {
            case 0:
            case 1:
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
