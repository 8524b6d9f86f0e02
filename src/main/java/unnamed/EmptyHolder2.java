/*
 * Marker class that implements ServiceLocator2 and adds no members of its own.
 */
package unnamed;

public final class EmptyHolder2
        implements ServiceLocator2 {
}
