/*
 * Collects Compose vector path nodes, appending each added point as a LineTo in call order.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public final class PathBuilder {
   public final ArrayList<PathNode> points = new ArrayList<>(32);

   public final void addPoint(float x, float y) {
      PathNode.LineTo newPoint = new PathNode.LineTo(x, y);
      points.add(newPoint);
   }
}
