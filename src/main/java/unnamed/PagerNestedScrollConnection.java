/*
 * Nested-scroll hooks tied to a pager's state and orientation. Each offset or delta arrives as a
 * long holding the x float's bits in the upper 32 bits and y's in the lower 32. Only the component
 * along the pager's orientation decides anything. getLongValue with source 1 hands part of that
 * delta to the pager's scrollable state while state.l() is non-zero. getLongInRange with source 2
 * throws CancellationException on any non-zero leftover on that axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.DefaultScrollableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class PagerNestedScrollConnection implements LongValueSource {
   public final PagerState pagerState;
   public final Orientation orientation;

   public PagerNestedScrollConnection(PagerState pagerState, Orientation orientation) {
      this.pagerState = pagerState;
      this.orientation = orientation;
   }

   @Override
   public long getLongInRange(int source, long consumed, long available) {
      // Any other source, or a zero leftover on the axis, returns 0L, which packs both components
      // as zero.
      if (source == 2) {
         float value;
         if (this.orientation == Orientation.Horizontal) {
            value = Float.intBitsToFloat((int)(available >> 32));
         } else {
            value = Float.intBitsToFloat((int)(available & 4294967295L));
         }

         if (value != 0.0F) {
            throw new CancellationException("Scroll cancelled");
         }
      }

      return 0L;
   }

   @Override
   public long getLongValue(int source, long available) {
      if (source == 1) {
         PagerState state = this.pagerState;
         float pageOffset = state.l();
         DefaultScrollableState scrollableState = state.k_2;
         // Values from state.l() within 1.0E-6 of zero count as zero, so float noise does not
         // trigger consumption.
         if (Math.abs(pageOffset) > 1.0E-6) {
            Orientation horizontal = Orientation.Horizontal;
            Orientation orientation = this.orientation;
            if (Math.abs(Float.intBitsToFloat((int)(orientation == horizontal ? available >> 32 : available & 4294967295L))) > 0.0F) {
               // keep the consumed delta within the bounds of the current page offset
               ListLayoutInfo layoutInfo = state.n();
               // Example, taking both page sizes as 1000, spacing 0 and state.l() = 0.3: lower =
               // 300 and upper = 1000 * -1 + 300 = -700. Because state.l() > 0 the two swap,
               // giving [-700, 300], so an available delta of 500 is clamped to 300.
               float lower = state.l() * state.getPageSize$foundation();
               int spacing = layoutInfo.getPageSpacing();
               float upper = (layoutInfo.getPageSize() + spacing) * -Math.signum(state.l()) + lower;
               if (state.l() > 0.0F) {
                  float swap = upper;
                  upper = lower;
                  lower = swap;
               }

               float delta = kotlin.ranges.RangesKt.coerceIn(Float.intBitsToFloat((int)(orientation == horizontal ? available >> 32 : available & 4294967295L)), lower, upper);
               float consumed;
               // The clamped delta's sign is flipped on the way in and the result negated on the
               // way out, except for a horizontal reversed layout, where both are passed as they
               // are.
               if (orientation == horizontal && layoutInfo.isReverseLayout()) {
                  consumed = scrollableState.e(delta);
               } else {
                  consumed = -scrollableState.e(-delta);
               }

               // The cross-axis component is copied unchanged from available; only the axis
               // component is the value returned by scrollableState.e.
               float x = orientation == horizontal ? consumed : Float.intBitsToFloat((int)(available >> 32));
               float y = orientation != Orientation.Vertical ? Float.intBitsToFloat((int)(available & 4294967295L)) : consumed;
               long xBits = Float.floatToRawIntBits(x);
               // y's bits are masked to 32 so that a negative float's sign extension cannot
               // overwrite the x half.
               return (long)Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
            }
         }
      }

      return 0L;
   }

   @Override
   public Object fetchRangeValue(long consumed, long available, Continuation<? super PixelVelocity> continuation) {
      long velocity;
      if (this.orientation == Orientation.Vertical) {
         velocity = PixelVelocity.copy$default(0.0F, 0.0F, 2, available);
      } else {
         velocity = PixelVelocity.copy$default(0.0F, 0.0F, 1, available);
      }

      return new PixelVelocity(velocity);
   }
}
