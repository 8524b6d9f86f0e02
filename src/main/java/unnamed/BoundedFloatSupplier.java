/*
 * Wraps a Function0 and uses index to decide what invoking it returns. Indices 0, 2 and 3 run the
 * action and return Unit, and 1 runs it and returns true. Any other index reads the action's
 * result as a Number and clamps it into the range 0 to 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoundedFloatSupplier implements Function0 {

    public final int index;
    public final Function0 action;

    public BoundedFloatSupplier(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    public final Object invoke() {
        switch (index) {
            case 0 -> {
                Function0 action = this.action;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1 -> {
                Function0 action = this.action;
                action.invoke();
                return Boolean.TRUE;
            }
            case 2 -> {
                Function0 action = this.action;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3 -> {
                Function0 action = this.action;
                action.invoke();
                return Unit.INSTANCE;
            }
            default -> {
                Function0 action = this.action;
                // For example, 1.4 becomes 1.0, -0.2 becomes 0.0 and 0.5 passes through. NaN also
                // passes through unchanged, because both comparisons are false for it.
                float value = ((Number) action.invoke()).floatValue();
                if (value < 0.0f) {
                    value = 0.0f;
                }
                return value > 1.0f ? 1.0f : value;
            }
        }
    }
}
