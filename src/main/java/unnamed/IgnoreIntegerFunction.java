/*
 * Shared function that casts its argument to Number, reads its int value and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IgnoreIntegerFunction implements Function1 {
    public static final IgnoreIntegerFunction instance = new IgnoreIntegerFunction();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return null;
    }
}
