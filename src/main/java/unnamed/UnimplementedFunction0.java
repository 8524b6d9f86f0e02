package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose invoke never returns normally.
 */
public final class UnimplementedFunction0 implements Function0 {
    // Always fails with a NullPointerException
    @Override
    public final Object invoke() {
        throw null;
    }
}
