package unnamed;

/**
 * Keyed storage behind the caches: RuntimeValueCache keeps values in memory, DayExpiringCache and
 * CachedTransformer wrap another storage.
 */
public interface CacheStorage<Value> {
    Value put(ValueTuple valueTuple, Value value);

    Value get(ValueTuple valueTuple);

    void remove(ValueTuple valueTuple);

    void clear();
}
