package unnamed

/**
 * Registers the callback as an observer of this node; it gets the node's value at once and on
 * every change of this node, until the returned handle is disposed.
 */
fun TreeNode3<*>.observe(callback: InstallationModelCallback<*>): WeakSubscription<*> = createNode(callback)

/**
 * Observes this node with a lambda that takes the node's value (what the observers are called
 * with).
 */
@Suppress("UNCHECKED_CAST")
fun <T> TreeNode3<T>.observe(listener: (T) -> Unit): WeakSubscription<*> =
    createNode(InstallationModelCallback<T> { value -> listener(value as T) })
