/*
 * A Compose delegating node with no members of its own.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class PointerInputNode extends DelegatingNode implements PointerInputHandler2, ViewModifierNode, TimeEventHandler {
}
