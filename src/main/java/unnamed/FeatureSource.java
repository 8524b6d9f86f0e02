/*
 * Interface that adds no members of its own to BaseSource.
 */
package unnamed;

public interface FeatureSource extends BaseSource {
}
