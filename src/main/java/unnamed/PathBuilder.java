package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
   /**
    * A capacity of 32 only presizes the list, which grows as needed.
    */
   public final ArrayList<ChartEntry3> points = new ArrayList<>(32);

   public final void addPoint(float x, float y) {
      // Each call appends one absolute line point, keeping insertion order.
      ChartEntry3.LineAbs newPoint = new ChartEntry3.LineAbs(x, y);
      points.add(newPoint);
   }
}
