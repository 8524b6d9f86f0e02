/*
 * A List that can be frozen, viewed read-only, or copied into a mutable list.
 */
package unnamed;

import java.util.List;

public interface ProtoList extends List {
    void makeImmutable();
    List asUnmodifiableView();
    Object newMutableCopy();
}
