/*
 * Abstract base whose subclasses turn a CreationInput into a CreatedValue.
 */
package unnamed;

public abstract class FactoryBase {
    public abstract CreatedValue create(CreationInput input);
}
