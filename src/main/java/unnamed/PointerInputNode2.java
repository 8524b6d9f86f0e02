/*
 * An empty final DelegatingNode that implements PointerInputHandler2 and ViewModifierNode and adds
 * no members of its own.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class PointerInputNode2 extends DelegatingNode implements PointerInputHandler2, ViewModifierNode {
}
