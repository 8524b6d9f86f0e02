/*
 * Supplies a fixed boolean, boxed, each time invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantBooleanSupplier implements Function0 {
    public final boolean value;

    @Override
    public final Object invoke() {
        int index = SupportsPeakLoadHistoryFragment.unset;
        return value;
    }

    public ConstantBooleanSupplier(boolean value) {
        this.value = value;
    }
}
