/*
 * Supplies one shared ScatterIntValueMap built with 0, and a factory that builds a new map with
 * null on each call.
 */
package unnamed;

public final class EmptyHolder3 {
    public static final ScatterIntValueMap<Object> EMPTY = new ScatterIntValueMap<>(0);

    public static final <K> ScatterIntValueMap<K> create() {
        return new ScatterIntValueMap<>(null);
    }
}
