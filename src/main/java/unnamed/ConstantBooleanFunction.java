/*
 * Function0 that always returns, boxed, the boolean it was built with; reading
 * PeakLoadHistoryScreen.$stable has no effect on the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantBooleanFunction implements Function0 {
    public final boolean value;

    public ConstantBooleanFunction(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int n = PeakLoadHistoryScreen.$stable;
        return this.value;
    }
}
