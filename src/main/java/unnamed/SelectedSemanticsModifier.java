/*
 * A clickable node that, when its semantics are built, also reports whether it is selected. Its
 * working constructor forwards all seven arguments unchanged to TapClickableNode.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import androidx.compose.foundation.interaction.InteractionSource;

public final class SelectedSemanticsModifier extends TapClickableNode {
   /**
    * Read each time semantics are applied; the constructors do not set it, so it starts as false.
    */
   public boolean selected;

   public SelectedSemanticsModifier() {
      super();
      throw null;
   }

   /**
    * Stores the current selected value as a Boolean under the Selected semantics property key, on
    * the node passed in.
    */
   @Override
   public final void applySemantics(SemanticsNode semanticsNode) {
      boolean selected = this.selected;
      androidx.compose.ui.semantics.SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getSelected();
      Boolean value = selected;
      key.getClass();
      semanticsNode.set(key, value);
   }

   public SelectedSemanticsModifier(InteractionSource interactionSource, IndicationFactory indicationFactory, boolean useLocalIndication, boolean enabled, String onClickLabel, SemanticsRole role, Function0 onClick) {
      super(interactionSource, indicationFactory, useLocalIndication, enabled, onClickLabel, role, onClick);
   }
}
