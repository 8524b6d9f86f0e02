/*
 * Single-method contract reporting whether a capability is available right now.
 */
package unnamed;

public interface CapabilityChecker {
    boolean isAvailable();
}
