/*
 * A single check that reports, as a boolean, whether a feature is supported.
 */
package unnamed;

public interface FeatureAvailability {

    boolean isSupported();
}
