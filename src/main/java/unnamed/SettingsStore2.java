/*
 * Caches the results of a two-argument function in the storage inherited from CachedFunctionBase,
 * keyed by a tuple of both arguments. getOrCompute calls the function only on a miss and stores
 * its result. put overrides an entry. invalidate drops an entry so the next lookup computes the
 * value again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SettingsStore2<Value, FirstArg, SecondArg> extends CachedFunctionBase<Value> {
    public final Function2<FirstArg, SecondArg, Value> function;

    public SettingsStore2(CacheStorage<Value> scheduler, Function2<? super FirstArg, ? super SecondArg, ? extends Value> function2) {
        super(scheduler);
        this.function = (Function2<FirstArg, SecondArg, Value>) function2;
    }

    public final void invalidate(FirstArg firstarg, SecondArg secondarg) {
        // Removes the entry under the same tuple key that getOrCompute and put build from the
        // pair.
        store.remove(new ValueTuple(firstarg, secondarg));
    }

    /**
     * Stores value for this argument pair in place of any cached one.
     */
    public final Value put(FirstArg firstarg, SecondArg secondarg, Value value) {
        return store.put(new ValueTuple(firstarg, secondarg), value);
    }

    public final Value getOrCompute(FirstArg firstarg, SecondArg secondarg) {
        ValueTuple valueTuple = new ValueTuple(firstarg, secondarg);
        CacheStorage<Value> scheduler = this.store;
        Value value = scheduler.get(valueTuple);
        // A null from the store counts as a miss, so the function runs and its result is stored
        // under the tuple.
        if (value == null) {
            return scheduler.put(valueTuple, this.function.invoke(firstarg, secondarg));
        }
        return value;
    }
}
