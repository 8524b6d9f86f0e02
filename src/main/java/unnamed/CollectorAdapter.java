/*
 * Lets a MessageSink serve as a kotlinx FlowCollector by passing each emitted value to send().
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapter<T> implements FlowCollector<T> {
    public final MessageSink<T> collector;

    public CollectorAdapter(MessageSink<? super T> collector) {
        this.collector = (MessageSink<T>) collector;
    }

    @Override
    public final Object emit(T t, Continuation<? super Unit> continuation) {
        Object send = this.collector.send(t, continuation);
        // The suspension marker has to be returned as it is so that the caller suspends. Any
        // completed result is replaced by Unit, because emit completes with Unit.
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }
}
