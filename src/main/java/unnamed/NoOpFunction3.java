/*
 * A Function3 that ignores its three arguments and always returns null, shared through one static
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class NoOpFunction3 implements Function3 {
    public static final NoOpFunction3 instance = new NoOpFunction3();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
