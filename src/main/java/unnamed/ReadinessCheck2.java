/*
 * Declares a single check that answers whether something is ready.
 */
package unnamed;

public interface ReadinessCheck2 {
    boolean isReady();
}
