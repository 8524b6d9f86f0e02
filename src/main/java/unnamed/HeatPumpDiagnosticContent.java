/*
 * Function2 that, when invoked with a Composer, recomposes the heat pump diagnostic content from
 * the modifier, the two ints and the flag captured at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeatPumpDiagnosticContent implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final int firstValue;
   public final int secondValue;
   public final boolean flag;

   public HeatPumpDiagnosticContent(androidx.compose.ui.Modifier modifier, int firstValue, int secondValue, boolean flag,
         int changed) {
      this.modifier = modifier;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      ((Integer) second).getClass();
      // The flags passed on come from updateFlags(7), not from the invoke argument, which is only
      // unboxed to reject null.
      int flags = AppUtils2.updateFlags(7);
      HeatPumpDiagnosticScreenKt.DiagnosticContent(this.modifier, this.firstValue, this.secondValue, this.flag,
            composer, flags);
      return Unit.INSTANCE;
   }
}
