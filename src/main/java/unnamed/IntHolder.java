/*
 * A mutable holder for one int value.
 */
package unnamed;

public final class IntHolder {
    public int value;
}
