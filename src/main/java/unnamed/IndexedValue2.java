/*
 * Mutable record of a timestamp, an integer kind and an untyped payload, with no checks.
 */
package unnamed;

public final class IndexedValue2 {

    public long timestamp;
    public Object payload;
    public int kind;
}
