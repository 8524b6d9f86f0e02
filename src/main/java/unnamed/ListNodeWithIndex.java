/*
 * A lock-free linked list node that carries a fixed integer index set once at construction.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class ListNodeWithIndex extends LockFreeLinkedListNode {
    public final int index;

    public ListNodeWithIndex(int i) {
        this.index = i;
    }
}
