/*
 * Captures the arguments of one SmartElectricityTariffsScreenKt.TariffCard call and replays that
 * call when invoked with a Composer. The changed flags passed on always come from
 * AppUtils2.updateChangedFlags applied to the fixed value 196609, whatever the caller supplies.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs.SmartElectricityTariffsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SmartElectricityTariffsLambda implements Function2 {
   public final String title;
   public final String subtitle;
   public final int index;
   public final List items;
   public final String description;
   public final androidx.compose.ui.Modifier modifier;
   public final Function0 onClick;

   public SmartElectricityTariffsLambda(String title, String subtitle, int index, List items, String description, androidx.compose.ui.Modifier modifier, Function0 onClick, int defaults) {
      this.title = title;
      this.subtitle = subtitle;
      this.index = index;
      this.items = items;
      this.description = description;
      this.modifier = modifier;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming Integer was only null-checked, so this constant is the only source of the
      // flags.
      int changed = AppUtils2.updateChangedFlags(196609);
      SmartElectricityTariffsScreenKt.TariffCard(this.title, this.subtitle, this.index, this.items, this.description, this.modifier, this.onClick, composer, changed);
      // Function2 needs an Object result, so Unit.INSTANCE is returned.
      return Unit.INSTANCE;
   }
}
