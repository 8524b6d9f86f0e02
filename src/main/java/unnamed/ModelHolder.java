package unnamed;

/**
 * Holds one ObjectTimestampMap; the reference is fixed at construction.
 */
public final class ModelHolder {
    public final ObjectTimestampMap model;

    public ModelHolder(ObjectTimestampMap model) {
        this.model = model;
    }
}
