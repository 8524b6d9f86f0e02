/*
 * Wraps one comfort-ensuring item row as a Compose function of composer and change flags, so it
 * can be invoked later with a Composer. The item, enabled state, click callback and modifier are
 * captured at construction and passed unchanged to ComfortEnsuringItemRow.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringComposablesKt;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComfortEnsuringItemContent implements Function2 {
     public final ComfortEnsuringModeList.ComfortEnsuringItem item;
     public final boolean enabled;
     public final Function0 onClick;
     public final androidx.compose.ui.Modifier modifier;

     public ComfortEnsuringItemContent(final ComfortEnsuringModeList.ComfortEnsuringItem comfortEnsuringItem, final boolean enabled, final Function0 onClick, final androidx.compose.ui.Modifier modifier, final int flags) {
          this.item = comfortEnsuringItem;
          this.enabled = enabled;
          this.onClick = onClick;
          this.modifier = modifier;
     }

     @Override
     public final Object invoke(final Object composerObj, final Object changed) {
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
          ((Integer) changed).getClass();
          // The row gets flags derived from the fixed value 3073 through updateChangedFlags, not
          // from the incoming changed argument, whose getClass call above only rejects null.
          int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
          ComfortEnsuringComposablesKt.ComfortEnsuringItemRow(item, enabled, onClick, modifier, composer, updatedFlags);

          return Unit.INSTANCE;
     }
}
