/*
 * Finds the character range of laid-out text that falls inside a rectangle, segmenting by words
 * for granularity 1 and by grapheme clusters otherwise. The caller's callback decides which
 * segments count as inside.
 */
package unnamed;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;

public final class TextRangeUtils {
   public static int[] getTextRangeForRect(TextLayoutHolder holder, RectF rect, int granularity, RectInclusionCallback inclusionCallback) {
      SegmentFinder finder;
      // granularity 1 segments by words, anything else by grapheme clusters
      if(granularity == 1) {
         finder = new TextSegmentFinder(new MultiFunctionHandler(holder.layout.getText(), holder.getTextDirection()));
      } else {
         finder = new GraphemeClusterSegmentFinder(holder.layout.getText(), holder.paint);
      }

      // Layout returns a start-inclusive, end-exclusive pair of offsets, or null when no segment
      // qualifies; the lambda adapts the callback to Layout's inclusion test.
      return holder.layout.getRangeForRect(rect, finder, (first, second) -> inclusionCallback.invoke(first, second));
   }
}
