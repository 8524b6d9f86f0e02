/*
 * Adapts composable screen functions to the Function2 form that a restart scope calls with a
 * Composer and an Integer. The kind given at construction picks one of six composables, and state
 * and callback become its first two arguments. Each branch passes flags with its lowest bit set
 * through AppUtils2.interleaveBits, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformationScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnits;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnitsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambda8 implements Function2 {
    /**
     * Selects the branch: 0 to 4 are explicit cases, and any other value takes the ventilation
     * information branch.
     */
    public final int kind;
    /**
     * First argument of the chosen composable. Its type depends on kind, such as
     * AirConditioningDetails.ActiveProgramParams for kind 0 or a Modifier for kind 1.
     */
    public final Object state;
    /**
     * Second argument of the chosen composable, such as a Function0 or an Actions object, matching
     * the state type for the same kind.
     */
    public final Object callback;
    /**
     * Flag bits captured at construction; they are used instead of the Integer argument of invoke.
     */
    public final int flags;

    /**
     * The argument order differs from the field order: state, then flags, then kind, then
     * callback.
     */
    public ComposeLambda8(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.state = obj;
        this.callback = obj2;
        this.flags = i;
    }

    /**
     * A value whose type does not match its kind's cast fails with ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.flags;
        Object obj3 = this.callback;
        Object obj4 = this.state;

        switch (i) {
            case 0:
                // Each branch checks the Integer argument only by calling getClass or intValue, so
                // a null throws NullPointerException; its value is otherwise not used.
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 renders the active program card with its params and a no-argument
                // callback.
                AirConditioningTimeProgramKt.ActiveProgramCard((AirConditioningDetails.ActiveProgramParams) obj4, (Function0) obj3, aVar, AppUtils2.interleaveBits(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                DefaultTextContextMenuDropdownProvider_androidKt.d((androidx.compose.ui.Modifier) obj4, (ComposableLambdaImpl) obj3, aVar2, AppUtils2.interleaveBits(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 2, 3 and the default each pass a ViewState and its matching Actions to a
                // screen-level composable.
                PowerLimitationControlUnitsScreenKt.ControlUnitsContent((PowerLimitationControlUnits.ViewState) obj4, (PowerLimitationControlUnits.Actions) obj3, aVar3, AppUtils2.interleaveBits(i2 | 1));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer aVar4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                TariffsEntryScreenKt.TariffsEntryScreen((TariffsEntry.ViewState) obj4, (TariffsEntry.Actions) obj3, aVar4, AppUtils2.interleaveBits(i2 | 1));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer aVar5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 4 passes a TextStyle and a two-argument function to ModalContent.render.
                ModalContent.render((TextStyle) obj4, (Function2) obj3, aVar5, AppUtils2.interleaveBits(i2 | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer aVar6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                VentilationDetailsInformationScreenKt.VentilationDetailsInformationScreen((VentilationDetailsInformation.ViewState) obj4, (VentilationDetailsInformation.Actions) obj3, aVar6, AppUtils2.interleaveBits(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
