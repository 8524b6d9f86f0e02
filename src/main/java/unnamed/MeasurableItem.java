/*
 * Contract for an item that reports its width, its height and a count per BinaryOperation, can be
 * refreshed, and may offer a tap handler.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MeasurableItem {
   int getWidth();

   int getHeight();

   Map<BinaryOperation, Integer> getCounts();

   void refresh();

   /**
    * The default of null means no tap handling unless an implementation overrides it.
    */
   default Function1<LayoutPlacer2, Unit> getOnTapListener() {
      return null;
   }
}
