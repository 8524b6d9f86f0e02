/*
 * Random-access list contract with a mutability flag and a factory method that takes a capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ImmutableList2<E> extends List<E>, RandomAccess {
    ImmutableList2<E> withCapacity(int capacity);

    boolean isImmutable();

    void makeImmutable();
}
