/*
 * Loads a Size2 through a Kotlin continuation, starting from a k0b wrapping Size2.ZERO.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ConfigLoader {
    k0b initialState = new k0b(Size2.ZERO);

    Object load(Continuation<? super Size2> continuation);
}
