/*
 * Holds the flag and the two callbacks of one OptimizationTurnOffConfirmation call. When invoked
 * with a Composer as its first argument, it calls that function again with them, ignores the
 * second argument and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CircuitSettingsComposables.OptimizationTurnOffConfirmation: re-runs it with the values it was composed with.
 */
public final class ConfirmationRestartLambda implements Function2 {
    public final boolean confirmationRequired;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onDecline;
    public final int changed;

    public ConfirmationRestartLambda(boolean confirmationRequired, Function0<Unit> onConfirm, Function0<Unit> onDecline, int changed) {
        this.confirmationRequired = confirmationRequired;
        this.onConfirm = onConfirm;
        this.onDecline = onDecline;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // No defaults mask is captured or passed, because the target takes only the changed bits.
        // Those bits are ORed with 1 before updateChangedFlags, so 0 becomes 1.
        com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitSettingsComposables.OptimizationTurnOffConfirmation(this.confirmationRequired, this.onConfirm, this.onDecline, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
