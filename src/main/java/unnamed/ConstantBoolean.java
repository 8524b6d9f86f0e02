/*
 * Zero-argument Kotlin function that returns the same boxed boolean on every call; the value is
 * fixed when the object is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantBoolean implements Function0 {
    public final boolean value;

    public ConstantBoolean(boolean z) {
        this.value = z;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.value);
    }
}
