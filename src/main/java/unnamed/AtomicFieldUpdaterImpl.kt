/*
 * Provides compare-and-set on a QueuedSynchronizer's head, owner and value by locking on that
 * synchronizer, so each check and its write happen as one step for every caller that locks the
 * same object. The two node setters write directly, without a lock.
 */
package unnamed

class AtomicFieldUpdaterImpl(): AbstractStrategy(0) {
    override fun setNextWaiter(node: WaiterNode, updater: WaiterNode?) {
        node.next = updater
    }

    override fun setWaiterThread(node: WaiterNode, newValue: Thread?) {
        node.waiter = newValue
    }

    override fun compareAndSetHead(state: QueuedSynchronizer, expect: WaiterNode?, update: WaiterNode?): Boolean {
        synchronized(state) {
            if (state.head !== expect) {
                return false
            }
            state.head = update
        }
        return true
    }

    override fun compareAndSetOwner(state: QueuedSynchronizer, expect: ActionNode?, update: ActionNode?): Boolean {
        synchronized(state) {
            if (state.owner !== expect) {
                return false
            }
            state.owner = update
        }
        return true
    }

    override fun compareAndSetState(state: QueuedSynchronizer, expect: Any?, update: Any?): Boolean {
        synchronized(state) {
            // Comparison is by reference identity, so an equal but distinct object counts as a
            // mismatch and leaves value unchanged.
            if (state.value !== expect) {
                return false
            }
            state.value = update
        }
        return true
    }
}
