/*
 * Composable lambda body that forwards its captured modifier, visibility, click state, shape,
 * colors, color and elevation, plus a content lambda, to OverlayComponentsKt.Overlay. The
 * constructor captures the arguments once, and invoke replays them on each recomposition unless
 * the composer lets the group be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker2 implements Function2 {
   public final Modifier modifier;
   public final ObservableValue<Boolean> visible;
   public final MutableValue<ContentState> onClick;
   public final InsetsHelper shape;
   public final OutlineFactory colors;
   public final long color;
   public final float elevation;
   public final ComposableLambdaImpl content;

   public ComposableContentInvoker2(Modifier modifier, ObservableValue visible, MutableValue onClick, InsetsHelper shape, OutlineFactory colors, long color, float elevation, ComposableLambdaImpl content) {
      this.modifier = modifier;
      this.visible = visible;
      this.onClick = onClick;
      this.shape = shape;
      this.colors = colors;
      this.color = color;
      this.elevation = elevation;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      int changed = ((Number)changedValue).intValue();
      // The low two bits of the changed mask decide skipping; example: changed 2 gives (2 & 3) ==
      // 2, so false is passed and the composer may skip to the group end, while changed 3 passes
      // true and Overlay runs.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ComposableLambdaImpl content = this.content;
         OverlayComponentsKt.Overlay(this.modifier, this.visible, this.onClick, this.shape, this.colors, this.color, this.elevation, content, composer, 384);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
