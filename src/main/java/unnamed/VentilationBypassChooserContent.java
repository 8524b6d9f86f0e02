/*
 * A Compose lambda that renders the bypass dynamic regulation chooser layout with the modifier,
 * view state, back callback and select callback captured at construction. Invoking it with a
 * composer only null-checks the incoming change flags. It passes newly computed flags to the
 * layout instead of the incoming ones.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooserScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VentilationBypassChooserContent implements Function2 {

      public final androidx.compose.ui.Modifier modifier;

      public final VentilationBypassDynamicRegulationChooser.ViewState viewState;

      public final Function0 onBack;

      public final Function1 onSelect;

      public VentilationBypassChooserContent(androidx.compose.ui.Modifier modifier, VentilationBypassDynamicRegulationChooser.ViewState viewState, Function0 onBack, Function1 onSelect, int flags) {
         this.modifier = modifier;
         this.viewState = viewState;
         this.onBack = onBack;
         this.onSelect = onSelect;
      }

      @Override
      public final Object invoke(Object composerArg, Object changedArg) {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         ((Integer) changedArg).getClass();
         int changed = AppUtils2.updateChangedFlags(1);
         VentilationBypassDynamicRegulationChooserScreenKt.ChooserLayout(
            this.modifier,
            this.viewState,
            this.onBack,
            this.onSelect,
            composer,
            changed);
         // Returns Unit, which is how a Kotlin lambda with no result answers through the generic
         // Function2 interface.
         return Unit.INSTANCE;
      }
   }
