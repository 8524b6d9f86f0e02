/*
 * Subtracts one but clamps at zero: 3 gives 2, while 0 and -5 give 0.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

public final class ClampedDecrement implements IntUnaryOperator {
    @Override
    public final int applyAsInt(int value) {
        return value > 0 ? value - 1 : 0;
    }
}
