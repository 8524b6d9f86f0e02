/*
 * Leading-margin span that reserves no margin and instead shifts the canvas sideways when the
 * layout's last line is ellipsized. The shift is the sum of the left and right ellipsis offsets
 * from EllipsisLayoutUtils. It is skipped when that sum is zero, when the line has no ellipsis, or
 * when layout or paint is null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan
   implements LeadingMarginSpan
{

   @Override
   public final int getLeadingMargin( boolean first )
   {
      return 0;
   }

   @Override
   public final void drawLeadingMargin( Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout )
   {
      if( layout != null && p != null )
      {
         final int lineNumber  = layout.getLineForOffset( start );
         if ( lineNumber == layout.getLineCount() - 1 )
         {
            ThreadLocal<ThreadState> threadLocal = ThreadLocalHolder.state;
            if ( layout.getEllipsisCount(lineNumber) > 0 )
            {
               float ellipsisOffsetLeft = EllipsisLayoutUtils.getEllipsisOffsetLeft(layout, lineNumber, p);
               float totalEllipsisOffset = ellipsisOffsetLeft + EllipsisLayoutUtils.getEllipsisOffsetRight(layout, lineNumber, p);
               if ( totalEllipsisOffset == 0.0f )
               {
                  return;
               }
               c.getClass();
               c.translate( totalEllipsisOffset, 0.0f );
            }
         }
      }
   }
}
