/*
 * Offers a single boolean query, isReady, for readiness checks.
 */
package unnamed;

public interface ReadinessCheck {
	boolean isReady();
}
