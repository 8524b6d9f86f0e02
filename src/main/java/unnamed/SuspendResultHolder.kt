/*
 * A ScopedFlowOwner of T that adds no members of its own.
 */
package unnamed

class SuspendResultHolder<T> : ScopedFlowOwner<T>
