/*
 * Immutable holder that copies a single label from a mutable Builder when constructed.
 */
package unnamed;

public final class LabelHolder {
    public final String label;

    public LabelHolder(Builder builder) {
        label = builder.label;
    }

    public static final class Builder {
        public String label;
    }
}
