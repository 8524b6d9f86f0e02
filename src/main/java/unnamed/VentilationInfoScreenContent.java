/*
 * Compose content lambda that holds a ventilation index and on each call renders
 * VentilationDetailsInformationScreenKt.FlowSectionBackground for it, returning Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VentilationInfoScreenContent implements Function2 {

   public final int ventilationIndex;


   /**
    * flags is accepted but not stored.
    */
   public VentilationInfoScreenContent(int ventilationIndex, int flags) {
      this.ventilationIndex = ventilationIndex;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The caller's change argument is only type-checked; the mask passed on comes from
      // AppUtils2.interleaveBits(7).
      int changed = AppUtils2.interleaveBits(7);
      VentilationDetailsInformationScreenKt.FlowSectionBackground(this.ventilationIndex, composer, changed);
      return Unit.INSTANCE;
   }
}
