/*
 * Declares a readiness check and a reset operation for implementers.
 */
package unnamed;

public interface ResettableState {
    boolean isReady();

    void reset();
}
