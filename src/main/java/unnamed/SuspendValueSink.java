/*
 * A value sink whose emit is a suspending call, taking the Kotlin Continuation used to resume the
 * caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendValueSink<T> extends ValueSink<T> {

   Object emit(T value, Continuation<? super Unit> continuation);
}
