/*
 * Caches loader results per argument in the inherited store, keyed by a ValueTuple that wraps the
 * argument; evict drops one entry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MemoizedFunction<Value, Arg> extends CachedFunctionBase<Value> {
    public final Function1<Arg, Value> loader;

    public MemoizedFunction(CacheStorage<Value> scheduler, Function1<? super Arg, ? extends Value> loader) {
        super(scheduler);
        this.loader = (Function1<Arg, Value>) loader;
    }

    public final void evict(Arg arg) {
        ValueTuple valueTuple = new ValueTuple(arg);
        this.store.remove(valueTuple);
    }

    public final Value getOrCompute(Arg arg) {
        ValueTuple valueTuple = new ValueTuple(arg);
        CacheStorage<Value> scheduler = this.store;
        Value value = scheduler.get(valueTuple);
        // A stored null counts as a miss, so the loader runs again. The loader's result goes to
        // put, and put's return value is what the caller receives.
        if (value == null) {
            return scheduler.put(valueTuple, this.loader.invoke(arg));
        }
        return value;
    }
}
