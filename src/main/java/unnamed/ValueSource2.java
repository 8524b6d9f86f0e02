/*
 * Abstract base whose subclasses each supply a ResolvedValue through getSource.
 */
package unnamed;

public abstract class ValueSource2 {
    public abstract ResolvedValue getSource();
}
