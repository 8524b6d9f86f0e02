package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Cache of one value without arguments; get loads it through the loader on a miss.
 */
public final class CachedState<Value> extends CachedFunctionBase<Value> {
    public final Function0<Value> loader;

    public CachedState(CacheStorage<Value> store, Function0<? extends Value> loader) {
        super(store);
        this.loader = (Function0<Value>) loader;
    }

    public final Value get() {
        ValueTuple valueTuple = new ValueTuple();
        CacheStorage<Value> storage = this.store;
        Value value = storage.get(valueTuple);
        if (value == null) {
            return storage.put(valueTuple, this.loader.invoke());
        }
        return value;
    }

    public final Value put(Value value) {
        return this.store.put(new ValueTuple(), value);
    }

    /**
     * Loads a new value through the loader and stores it in place of the cached one.
     */
    public final Value refresh() {
        return this.store.put(new ValueTuple(), this.loader.invoke());
    }

    /**
     * The cached value, or null; nothing is loaded.
     */
    public final Value peek() {
        return this.store.get(new ValueTuple());
    }

    public final void clear() {
        this.store.remove(new ValueTuple());
    }
}
