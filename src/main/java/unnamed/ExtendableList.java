package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A {@code List} which provides the ability to transition between mutable and immutable states.
 *
 */
public interface ExtendableList extends List, RandomAccess {

    /**
     * Marks the list as immutable.
     */
    void makeImmutable();

    /**
     * Determines whether the list is mutable or not.
     *
     * @return whether the list is mutable.
     */
    boolean isMutable();

    /**
     * Creates a mutable copy of this list with the given capacity.
     */
    ExtendableList mutableCopyWithCapacity(int minimumCapacity);
}
