/*
 * A mutable holder for two untyped values, with no checks on either.
 */
package unnamed;

public final class ObjectPair {
    public Object first;
    public Object second;
}
