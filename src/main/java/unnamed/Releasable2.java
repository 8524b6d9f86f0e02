/*
 * A contract with one no-argument dispose operation.
 */
package unnamed;

public interface Releasable2 {
    void dispose();
}
