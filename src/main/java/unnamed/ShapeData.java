/*
 * Mutable path shape made of an optional start point, a closed flag and a list of cubic curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
   public final ArrayList curves;
   public boolean closed;
   public PointF startPoint;

   public ShapeData() {
      this.curves = new ArrayList();
   }

   public ShapeData(PointF startPoint, boolean closed, List<com.airbnb.lottie.model.CubicCurveData> curves) {
      this.startPoint = startPoint;
      this.closed = closed;
      // Copies the given list, so later changes to the caller's list do not affect this shape.
      this.curves = new ArrayList(curves);
   }

   public final void moveTo(float x, float y) {
      // Creates the start point lazily, because the empty constructor leaves it null; later calls
      // reuse and mutate the same PointF.
      if(this.startPoint == null) {
         this.startPoint = new PointF();
      }

      this.startPoint.set(x, y);
   }

   @Override
   public final String toString() {
      // For three curves on a closed shape this yields ShapeData{numCurves=3closed=true}; the
      // start point is not printed.
      StringBuilder builder = new StringBuilder();
      builder.append("ShapeData{numCurves=");
      builder.append(this.curves.size());
      builder.append("closed=");
      builder.append(this.closed);
      builder.append('}');
      return builder.toString();
   }
}
