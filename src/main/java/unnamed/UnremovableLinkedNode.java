/*
 * Lock-free list node whose isRemoved always reports false.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class UnremovableLinkedNode extends LockFreeLinkedListNode {
    @Override
    public final boolean isRemoved() {
        return false;
    }
}
