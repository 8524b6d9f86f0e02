/*
 * Single-method contract for releasing what the implementer holds, with no arguments or result.
 */
package unnamed;

public interface Releasable6 {
    void release();
}
