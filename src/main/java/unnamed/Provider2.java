package unnamed;

/**
 * Adds no members to Provider3.
 */
public interface Provider2<T> extends Provider3<T> {
}
