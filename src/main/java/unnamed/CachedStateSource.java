package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Memoized function of three arguments; the argument triple is the key of the cached value.
 */
public final class CachedStateSource<Value, FirstArg, SecondArg, ThirdArg> extends CachedFunctionBase<Value> {
    public final Function3<FirstArg, SecondArg, ThirdArg, Value> function;

    public CachedStateSource(CacheStorage<Value> store, Function3<? super FirstArg, ? super SecondArg, ? super ThirdArg, ? extends Value> function) {
        super(store);
        this.function = (Function3<FirstArg, SecondArg, ThirdArg, Value>) function;
    }

    public final Value getOrCompute(FirstArg firstarg, SecondArg secondarg, ThirdArg thirdarg) {
        ValueTuple valueTuple = new ValueTuple(firstarg, secondarg, thirdarg);
        CacheStorage<Value> storage = this.store;
        Value value = storage.get(valueTuple);
        // A null from the store counts as absent, so the function runs again.
        if (value == null) {
            return storage.put(valueTuple, this.function.invoke(firstarg, secondarg, thirdarg));
        }
        return value;
    }
}
