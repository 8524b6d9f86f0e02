/*
 * Contract for passing an energy flow type, a lottie item, two point lists and a list of display
 * items in one setSeries call, plus clear; a static helper fills in defaults for left-out
 * arguments.
 */
package unnamed;

import java.util.List;

import com.xwray.groupie.Item;

import kotlin.collections.EmptyList;

public interface SeriesUpdater extends ComposedContract {
   void setSeries(EnergyFlowType flowType, PowerLottieItem lottieItem, List<DataPoint> primaryPoints,
           List<DataPoint> secondaryPoints, List<? extends Item<?>> series);

   static void updateSeriesWithDefaults(SeriesUpdater updater, EnergyFlowType flowType, PowerLottieItem lottieItem,
           List primaryPoints, List secondaryPoints, List series, int mask) {
      // Each mask bit marks a left-out argument: bit 1 nulls the flow type, bit 2 the lottie item,
      // and bit 16 swaps in an empty series. Bits 4 and 8 are not checked, so both point lists
      // pass as given. For mask 17, the flow type becomes null and the series empty.
      if ((mask & 1) != 0) {
         flowType = null;
      }

      if ((mask & 2) != 0) {
         lottieItem = null;
      }

      if ((mask & 16) != 0) {
         series = EmptyList.INSTANCE;
      }

      updater.setSeries(flowType, lottieItem, primaryPoints, secondaryPoints, series);
   }

   void clear();
}
