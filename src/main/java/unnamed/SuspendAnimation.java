/*
 * A single animate call takes a FloatScaler, two Float values, a one-argument callback and a
 * Kotlin Continuation, and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SuspendAnimation<T, V extends VectorBase> {
    Object animate(FloatScaler floatScaler, Float f, Float f2, Function1 function1, Continuation continuation);
}
