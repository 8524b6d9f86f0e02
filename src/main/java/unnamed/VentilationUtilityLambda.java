/*
 * Recomposition callback that redraws one ventilation utility action. It calls
 * VentilationUtilityComposables.showUtilityAction with the captured modifier, utility data,
 * enabled flag and click callback, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VentilationUtilityLambda implements Function2 {
    public final Modifier modifier;
    public final VentilationDetailsInformation.ActiveUtilityData utilityData;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The changed argument is accepted but not kept; the flags used later come from a constant
     * instead.
     */
    public VentilationUtilityLambda(Modifier modifier, VentilationDetailsInformation.ActiveUtilityData utilityData, boolean enabled, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.utilityData = utilityData;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed value is only cast to Integer and checked for null, and it plays no part in
        // the flags that are passed on. Those flags come from the constant given to
        // AppUtils2.updateChangedFlags.
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        int updatedFlags = AppUtils2.updateChangedFlags(65);
        VentilationUtilityComposables.showUtilityAction(this.modifier,
                this.utilityData, this.enabled, this.onClick, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
