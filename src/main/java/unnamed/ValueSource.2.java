package unnamed;

/**
 * Subclasses supply the ResolvedValue through getSource().
 */
public abstract class ValueSource {
    public abstract ResolvedValue getSource();
}
