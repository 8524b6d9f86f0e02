/*
 * Builds a tri-state toggle modifier inside composition. It remembers one SharedEventChannel per
 * call site, passes it to both an indication and a TriStateToggleElement, and returns the combined
 * modifier.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ToggleableIndication implements Function3 {
   public final IndicationProvider interactionSource;
   public final ToggleableState state;
   public final boolean enabled;
   public final SemanticRole role;
   public final Function0 onClick;

   public ToggleableIndication(IndicationProvider interactionSource, ToggleableState state, boolean enabled, SemanticRole role, final Function0 onClick) {
      this.interactionSource = interactionSource;
      this.state = state;
      this.enabled = enabled;
      this.role = role;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Modifier modifier = (Modifier) o;
      Composer composer = (Composer) o1;
      ((Number) o2).intValue();
      composer.startReplaceableGroup(-1525724089);
      Object remembered = composer.rememberedValue();
      // Creating the channel only when the slot is empty keeps the same handler across
      // recompositions, so the indication and the toggle keep sharing it.
      if (remembered == Composer.Companion.getEmpty()) {
         remembered = new SharedEventChannel();
         composer.updateRememberedValue(remembered);
      }

      SuspendingEventHandler handler = (SuspendingEventHandler) remembered;
      Modifier indicated = IndicationKt.indication(Modifier.Companion, handler, this.interactionSource);
      Modifier result = indicated.then(new TriStateToggleElement(this.state, handler, null, this.enabled, this.role, this.onClick));
      // This closes the group opened above, and every path through invoke must reach it.
      composer.endReplaceableGroup();
      return result;
   }
}
