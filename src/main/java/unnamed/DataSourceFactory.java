/*
 * Subclasses supply the primary message and the secondary registry through two factory methods.
 */
package unnamed;

public abstract class DataSourceFactory {
    public abstract SerializableMessage createPrimary();

    public abstract ServiceRegistry createSecondary();
}
