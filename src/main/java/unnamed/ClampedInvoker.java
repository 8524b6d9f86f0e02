/*
 * Zero-argument function that passes its stored value, lowered by 25 and floored at zero, to a
 * one-argument callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClampedInvoker implements Function0 {
        public final int value;

        public final Function1 callback;

        public ClampedInvoker(int value, Function1 callback) {
            this.value = value;
            this.callback = callback;
        }

        @Override
        public final Object invoke() {
            // Subtracts 25 but never goes below zero: a value of 30 gives 5, and 10 gives 0.
            int clamped = (value - 25 < 0) ? 0 : value - 25;

            callback.invoke(clamped);

            return Unit.INSTANCE;
        }
    }
