package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction3 implements Function1 {
   public final r $actionPlaceable;
   public final int $actionPlaceableHeight;
   public final r $otherActionPlaceable;
   public final r $textPlaceable;
   public final long $constraints;
   public final n $leadingAlignment;
   public final SpacingArrangement $spacingArrangement;

   /**
    * The trailing i and j arguments are not stored.
    */
   public LayoutPlacementAction3(r $actionPlaceable, int $actionPlaceableHeight, r $textPlaceable, r $otherActionPlaceable, long $constraints, n $leadingAlignment, SpacingArrangement $spacingArrangement, int i, int j) {
      this.$actionPlaceable = $actionPlaceable;
      this.$actionPlaceableHeight = $actionPlaceableHeight;
      this.$textPlaceable = $textPlaceable;
      this.$otherActionPlaceable = $otherActionPlaceable;
      this.$constraints = $constraints;
      this.$leadingAlignment = $leadingAlignment;
      this.$spacingArrangement = $spacingArrangement;
   }

   public final void invoke(r.a $this$layout) {
      // Each child's y is half the gap between $actionPlaceableHeight and its own d, so all
      // children share one centre line. Integer division drops odd pixels.
      r.a.n($this$layout, this.$actionPlaceable, 0, (this.$actionPlaceableHeight - this.$actionPlaceable.d) / 2);
      float contentPadding = TopAppBarKt.ContentPadding;
      // The left limit for the text is the larger of the content padding and the first action's c.
      int insets = Math.max(this.$leadingAlignment.B0(contentPadding), this.$actionPlaceable.c);
      int otherEnd = this.$otherActionPlaceable.c;
      int start = this.$spacingArrangement.horizontalAlignment.alignHorizontally(this.$textPlaceable.c, Constraints.maxWidth(this.$constraints), LayoutDirection.Ltr);
      // The left limit is checked first, so text too wide for both limits stays clear of the first
      // action and may overlap the other one. Otherwise the text is moved left until it ends where
      // otherEnd begins. With max width 400, otherEnd 48, text c 200 and start 180, the end at 380
      // passes 352, so start becomes 152.
      if (start < insets) {
         start += insets - start;
      } else if (start + this.$textPlaceable.c > Constraints.maxWidth(this.$constraints) - otherEnd) {
         start += Constraints.maxWidth(this.$constraints) - otherEnd - (start + this.$textPlaceable.c);
      }

      r.a.n($this$layout, this.$textPlaceable, start, (this.$actionPlaceableHeight - this.$textPlaceable.d) / 2);
      // The other action is placed flush against the right edge of the maximum width.
      r.a.n($this$layout, this.$otherActionPlaceable, Constraints.maxWidth(this.$constraints) - this.$otherActionPlaceable.c, (this.$actionPlaceableHeight - this.$otherActionPlaceable.d) / 2);
   }

   @Override
   public final Object invoke(Object layoutScope) {
      this.invoke((r.a)layoutScope);
      return Unit.INSTANCE;
   }
}
