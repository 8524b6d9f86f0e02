/*
 * Flow that emits one stored sharing command to each collector and then completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharingCommand;

public final class SharingCommandCollector implements kotlinx.coroutines.flow.Flow {
    public final Object value;

    public SharingCommandCollector(SharingCommand sharingCommand) {
        this.value = sharingCommand;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        Object result = collector.emit(this.value, continuation);
        // If emit suspends, the suspension marker is passed up so the coroutine resumes later;
        // otherwise collection ends with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
