/*
 * Restart lambda that re-runs ToolbarComposables.content with the captured modifier, data and size
 * when Compose recomposes that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
   public final androidx.compose.ui.Modifier $modifier;
   public final FloatStateHolder $data;
   public final long $size;

   public ModifierContent(androidx.compose.ui.Modifier modifier, FloatStateHolder data, long size, int changed) {
      this.$modifier = modifier;
      this.$data = data;
      this.$size = size;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // The flags come from updateChangedFlags(7) alone; changedArg is not read.
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
      ToolbarComposables.content(this.$modifier, this.$data, this.$size, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
