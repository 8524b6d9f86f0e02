/*
 * A flow collector that ignores every emitted value and returns Unit at once without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationAdapter3<T> implements FlowCollector<Object> {
	public final Object emit(Object value, Continuation<? super Unit> continuation) {
		return Unit.INSTANCE;
	}
}
