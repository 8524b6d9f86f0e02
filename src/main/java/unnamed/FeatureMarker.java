/*
 * Extends PresenterView4 and adds no members of its own.
 */
package unnamed;

public interface FeatureMarker extends PresenterView4 {
}
