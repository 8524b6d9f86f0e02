/*
 * Declares a Compose modifier node that takes the approach-layout, observer and drawing roles and
 * adds no members of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ApproachLayoutModifierNode;

public final class ApproachLayoutNodeImpl extends Modifier.Node implements ApproachLayoutModifierNode, ObserverNode, DrawingNode {
}
