package unnamed;

/**
 * A key of GroupedLinkedMap that can go back to the pool it came from: the map calls offer once
 * the key is no longer needed (a lookup found its group, or its group was evicted). TaggedEncoder.recycle
 * names the same interface Poolable.
 */
public interface PoolableKey {
    void offer();
}
