/*
 * Its clone never copies: throwing null raises a NullPointerException instead.
 */
package unnamed;

public final class NonCloneable implements Cloneable {
    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }
}
