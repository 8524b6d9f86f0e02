/*
 * A Compose delegating node that implements layout and several other node interfaces but adds no
 * members.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class ComposeDrawNode extends DelegatingNode implements androidx.compose.ui.node.LayoutModifierNode, LayerDrawable2, ValueProvider12, ViewModifierNode, Refreshable9, ComposableFactory {
}
