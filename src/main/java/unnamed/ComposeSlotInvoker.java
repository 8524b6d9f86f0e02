/*
 * Captures the arguments of a four-slot settings panel call so the call can be replayed as a
 * two-argument function that receives the composer. Each invocation renders the panel again with
 * the same content, modifier, four slots and flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotInvoker implements Function2 {
   public final ComposableLambdaImpl content;

   /**
    * Bit flags captured at construction and passed back to the panel on every replay.
    */
   public final int changedFlags;
   public final int defaultFlags;
   public final androidx.compose.ui.Modifier modifier;
   public final Function3 slot1;
   public final Function3 slot2;
   public final Function3 slot3;
   public final Function3 slot4;

   public ComposeSlotInvoker(ComposableLambdaImpl content, androidx.compose.ui.Modifier modifier, Function3 slot1, Function3 slot2, Function3 slot3, Function3 slot4, int changedFlags, int defaultFlags) {
      this.content = content;
      this.modifier = modifier;
      this.slot1 = slot1;
      this.slot2 = slot2;
      this.slot3 = slot3;
      this.slot4 = slot4;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // Sets bit 0 of the captured flags before normalising them through AppUtils2; for example, 4
      // becomes 5.
      int changed = AppUtils2.updateChangedFlags(changedFlags | 1);
      SettingsComponents.showFourSectionPanel(content, modifier, slot1, slot2, slot3, slot4, composer, changed, defaultFlags);
      return Unit.INSTANCE;
   }
}
