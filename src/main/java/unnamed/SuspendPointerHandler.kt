/*
 * Node delegate that handles pointer input in a suspending call, given a node coordinator and a
 * provider function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.NodeCoordinator

interface SuspendPointerHandler : NodeDelegate {
    suspend fun handlePointer(coordinator: NodeCoordinator, provider: Function0<Any?>): Any?
}
