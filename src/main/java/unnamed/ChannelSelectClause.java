/*
 * Bundles a channel with three function objects so that select code can reach them through the
 * SelectClause getters. Every value is fixed at construction, and each getter returns its field
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelSelectClause<Q> implements SelectClause {
    public final BufferedChannel channel;
    /**
     * Takes an object, a result handler and a further value, and returns Unit.
     */
    public final Function3<Object, ResultHandler<?>, Object, Unit> processFn;
    public final Function3<Object, Object, Object, Object> resumeFn;
    /**
     * Given a result handler and two values, this builds a handler that receives a Throwable, a
     * value and a CoroutineContext.
     */
    public final Function3<ResultHandler<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> cancelFn;

    /**
     * The CancellationHandlerFactory argument is stored directly in the Function3-typed cancelFn
     * field.
     */
    public ChannelSelectClause(BufferedChannel channel, Function3 processFn, Function3 resumeFn, CancellationHandlerFactory cancelFn) {
        this.channel = channel;
        this.processFn = processFn;
        this.resumeFn = resumeFn;
        this.cancelFn = cancelFn;
    }

    @Override
    public final Function3<Object, ResultHandler<?>, Object, Unit> getProcessFn() {
        return this.processFn;
    }

    @Override
    public final Function3<ResultHandler<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> getCancelFn() {
        return this.cancelFn;
    }

    @Override
    public final Function3<Object, Object, Object, Object> getResumeFn() {
        return this.resumeFn;
    }

    @Override
    public final Object getChannel() {
        return this.channel;
    }
}
