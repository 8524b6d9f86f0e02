/*
 * Exposes a single int through getValue, with no further contract.
 */
package unnamed;

public interface ValueHolder8 {
    int getValue();
}
