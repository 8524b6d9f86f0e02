/*
 * Places three measured children in one row whose height is $actionPlaceableHeight, centring each
 * one vertically. The action goes at the start and the other action sits flush with the end of the
 * maximum width. The text is positioned by the spacing arrangement's horizontal alignment, then
 * clamped so it neither starts before the leading inset nor runs into the other action.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction3 implements Function1 {
   public final Placeable $actionPlaceable;
   public final int $actionPlaceableHeight;
   public final Placeable $otherActionPlaceable;
   public final Placeable $textPlaceable;
   public final long $constraints;
   public final MeasureScope $leadingAlignment;
   public final SpacingArrangement $spacingArrangement;

   public LayoutPlacementAction3(Placeable $actionPlaceable, int $actionPlaceableHeight, Placeable $textPlaceable, Placeable $otherActionPlaceable, long $constraints, MeasureScope $leadingAlignment, SpacingArrangement $spacingArrangement, int i, int j) {
      this.$actionPlaceable = $actionPlaceable;
      this.$actionPlaceableHeight = $actionPlaceableHeight;
      this.$textPlaceable = $textPlaceable;
      this.$otherActionPlaceable = $otherActionPlaceable;
      this.$constraints = $constraints;
      this.$leadingAlignment = $leadingAlignment;
      this.$spacingArrangement = $spacingArrangement;
   }

   public final void invoke(Placeable.PlacementScope $this$layout) {
      // Vertical centring uses integer division, so an odd difference rounds toward zero; for
      // example, a row of 56 and a child of 23 give a y of 16.
      $this$layout.placeRelative(this.$actionPlaceable, 0, (this.$actionPlaceableHeight - this.$actionPlaceable.getHeight()) / 2, 0.0F);
      float contentPadding = TopAppBarKt.ContentPadding;
      // The leading inset is the larger of the content padding in pixels and the action's width,
      // so a wide action pushes the text further along.
      int insets = Math.max(ComposeJavaInterop.roundToPx(this.$leadingAlignment, contentPadding), this.$actionPlaceable.getWidth());
      int otherEnd = this.$otherActionPlaceable.getWidth();
      // Alignment is computed left-to-right; placeRelative mirrors the positions in right-to-left
      // layouts.
      int start = this.$spacingArrangement.horizontalAlignment.alignHorizontally(this.$textPlaceable.getWidth(), PackedConstraints.maxWidth(this.$constraints), LayoutDirection.Ltr);
      // Example: max width 360, text width 200, centred start 80, inset 72, other action 48. Since
      // 80 ≥ 72 and 80+200=280 ≤ 312, start stays 80; with an inset of 100, start moves to 100.
      if (start < insets) {
         start += insets - start;
      } else if (start + this.$textPlaceable.getWidth() > PackedConstraints.maxWidth(this.$constraints) - otherEnd) {
         // Shifts the text left so its end meets the other action. Only one branch runs, so when
         // the text is too wide for both limits, the leading clamp wins.
         start += PackedConstraints.maxWidth(this.$constraints) - otherEnd - (start + this.$textPlaceable.getWidth());
      }

      $this$layout.placeRelative(this.$textPlaceable, start, (this.$actionPlaceableHeight - this.$textPlaceable.getHeight()) / 2, 0.0F);
      $this$layout.placeRelative(this.$otherActionPlaceable, PackedConstraints.maxWidth(this.$constraints) - this.$otherActionPlaceable.getWidth(), (this.$actionPlaceableHeight - this.$otherActionPlaceable.getHeight()) / 2, 0.0F);
   }

   @Override
   public final Object invoke(Object layoutScope) {
      this.invoke((Placeable.PlacementScope)layoutScope);
      return Unit.INSTANCE;
   }
}
