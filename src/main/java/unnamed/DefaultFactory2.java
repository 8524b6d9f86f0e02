/*
 * Stateless ValueFactory, and callers share the single INSTANCE instead of creating new ones.
 */
package unnamed;

public final class DefaultFactory2 implements ValueFactory {
    public static final DefaultFactory2 INSTANCE = new DefaultFactory2();
}
