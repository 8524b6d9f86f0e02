/*
 * Supplies the current heating curve display state model on request.
 */
package unnamed;

public interface DisplayStateProvider {
  HeatingCurveFeatureModel getDisplayState();
}
