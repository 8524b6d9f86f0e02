package unnamed;

/**
 * A feature's descriptive texts: its id, name, subtitle and unit (written here: the interface was declared
 * nowhere). FeatureWatcher implements it, overriding exactly these four getters; it fills name, subtitle
 * and unit from three OptionalStringValue sub-features of the feature id it watches.
 */
public interface FeatureDescriptor {
    String getId();

    String getName();

    String getSubtitle();

    String getUnit();
}
