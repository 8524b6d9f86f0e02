/*
 * Value holder that pairs a Compose semantics node with its depth, its viewport bounds in window
 * coordinates and its node coordinator. Only toString is overridden, so equality stays by
 * identity. The constructor stores rectBounds as viewportBoundsInWindow as given.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public final class ScrollCaptureCandidate
{

   public final int depth;
   public final NodeCoordinator coordinates;
   public final androidx.compose.ui.unit.IntRect viewportBoundsInWindow;
   public final androidx.compose.ui.semantics.SemanticsNode node;

   public ScrollCaptureCandidate( androidx.compose.ui.semantics.SemanticsNode node, int depth, androidx.compose.ui.unit.IntRect rectBounds, NodeCoordinator nodeCoordinator )
   {
      this.node = node;
      this.depth = depth;
      this.viewportBoundsInWindow = rectBounds;
      this.coordinates = nodeCoordinator;
   }

   @Override
   public final String toString()
   {
      return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
   }
}
