package unnamed;

import javax.inject.Provider;

/**
 * Adds no members to Provider.
 */
public interface Provider2<T> extends Provider<T> {
}
