/*
 * A Compose callback that runs one of two composables, chosen by kind. Kind 0 calls
 * CompositionLocalProvider with the stored provided value and content. Any other kind renders the
 * PV power prioritization edit screen with the stored view state and listener. Both branches unbox
 * the incoming changed value but do not use it. Instead they pass the saved changedFlags, with bit
 * 1 set, through AppUtils2.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFunctionWrapper implements Function2 {
    /**
     * Only 0 picks the provider branch, and every other value picks the edit screen. state and
     * callback must have the types that the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final Object state;
    public final Object callback;
    public final int changedFlags;

    public ComposableFunctionWrapper(Object state, int changedFlags, int kind, Object callback) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.state, (Function2) this.callback, composer, AppUtils2.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PvPowerPrioritizationEditScreenKt.EditPvPowerPrioritizationScreen((PvPowerPrioritizationEdit.ViewState) this.state, (PvPowerPrioritizationEdit.Listener) this.callback, composer, AppUtils2.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
