package unnamed;

/**
 * Interface whose label and enabled-state getters return null unless an implementer overrides
 * them.
 */
public interface OptionalTextProvider {
    default CharSequence getLabel() {
        return null;
    }

    default Boolean getEnabledState() {
        return null;
    }
}
