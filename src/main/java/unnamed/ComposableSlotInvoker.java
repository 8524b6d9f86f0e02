/*
 * Stores a target component and the arguments of one call to its method a, and replays that call
 * when invoked with a Composer and an int, returning Unit. The int is only unboxed; the flag word
 * passed on is built from the stored change bits.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValuesImpl;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotInvoker
   implements Function2 {
   public final androidx.compose.material3.v component;
   public final String label;
   public final Function2 icon;
   public final boolean enabled;
   public final FlowSource2 shape;
   public final Function2 content;
   public final Function2 trailing;
   public final Function2 leading;
   public final OutlineFactory colors;
   public final BorderSpec border;
   public final PaddingValuesImpl paddingValues;
   public final ComposableLambdaImpl hostContent;
   /**
    * Change bits of the captured call; within this class they are read only to build the flag word
    * in invoke.
    */
   public final int changed;

   public ComposableSlotInvoker(androidx.compose.material3.v component, String label, Function2 icon, boolean enabled, FlowSource2 shape, Function2 content, Function2 trailing, Function2 leading, OutlineFactory colors, BorderSpec border, PaddingValuesImpl paddingValues, ComposableLambdaImpl hostContent, int changed) {
      this.component = component;
      this.label = label;
      this.icon = icon;
      this.enabled = enabled;
      this.shape = shape;
      this.content = content;
      this.trailing = trailing;
      this.leading = leading;
      this.colors = colors;
      this.border = border;
      this.paddingValues = paddingValues;
      this.hostContent = hostContent;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)param1;
      ((Number)param2).intValue();
      // The stored bits are OR-ed with 1 before updateChangedFlags, so a stored 4 enters as 5.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      this.component.a(this.label, this.icon, this.enabled, this.shape, this.content, this.trailing, this.leading, this.colors, this.border, this.paddingValues, this.hostContent, composer, flags);
      return Unit.INSTANCE;
   }
}
