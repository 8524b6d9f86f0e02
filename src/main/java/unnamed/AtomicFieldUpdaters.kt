/*
 * Implements PlatformBridge's node and queue field operations by handing each one to one of five
 * AtomicReferenceFieldUpdater instances supplied at construction. The link and thread writes are
 * lazy stores, and the head, root and value swaps go through AndroidUtils.compareAndSetField.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AtomicFieldUpdaters(
    val threadUpdater: AtomicReferenceFieldUpdater<Any, Any?>,
    val nextUpdater: AtomicReferenceFieldUpdater<Any, Any?>,
    val rootUpdater: AtomicReferenceFieldUpdater<Any, Any?>,
    val headUpdater: AtomicReferenceFieldUpdater<Any, Any?>,
    val valueUpdater: AtomicReferenceFieldUpdater<Any, Any?>
) : PlatformBridge(0) {

    override fun setNext(node: WaiterNode, next: WaiterNode?) {
        // lazySet is an ordered store without a full volatile fence, so other threads may see the
        // new link slightly later than they would after a volatile write.
        nextUpdater.lazySet(node, next)
    }

    override fun casValue(queue: ActionQueue, expect: Any, update: Any): Boolean {
        // The caller must use the return value to tell whether its expected value was still
        // current.
        return AndroidUtils.compareAndSetField(valueUpdater, queue, expect, update)
    }

    override fun casHead(queue: ActionQueue, expect: ActionNode?, update: ActionNode?): Boolean {
        return AndroidUtils.compareAndSetField(headUpdater, queue, expect, update)
    }

    override fun setThread(node: WaiterNode, thread: Thread?) {
        threadUpdater.lazySet(node, thread)
    }

    override fun casRoot(queue: ActionQueue, expect: WaiterNode?, update: WaiterNode?): Boolean {
        return AndroidUtils.compareAndSetField(rootUpdater, queue, expect, update)
    }
}
