package unnamed;

/**
 * Common supertype of the source contracts such as FeatureSource. It declares no members: its
 * users only hold and pass a source as this type.
 */
public interface BaseSource {
}
