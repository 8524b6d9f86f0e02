/*
 * Compose restart callback shared by two screens: kind picks which composable to replay, and
 * content holds that composable's single argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenUpdate implements Function2 {
    public final int kind;
    public final Object content;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: changedFlags comes first, then kind, then content.
     */
    public ComposeScreenUpdate(int changedFlags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Kind 0 replays HemsLiteHelp with content as its click callback; the Integer cast
                // and the getClass call throw if the second argument is not a non-null Integer.
                Function0 onClick = (Function0) this.content;
                ((Integer) obj2).getClass();
                EnergyManagementScreenKt.HemsLiteHelp(onClick, composer, AppUtils2.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Every other kind, not just 1, treats content as a heat pump diagnostic
                // ViewState, and a content of another type throws ClassCastException.
                HeatPumpDiagnostic.ViewState viewState = (HeatPumpDiagnostic.ViewState) this.content;
                ((Integer) obj2).intValue();
                HeatPumpDiagnosticScreenKt.DiagnosticContent(viewState, composer, AppUtils2.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
