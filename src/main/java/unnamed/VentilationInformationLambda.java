/*
 * Restart lambda that calls the ventilation information action rows again with the same captured
 * padding, state and callbacks when Compose recomposes that scope. It keeps the original changed
 * and default words, so defaults resolve the same way on each restart.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class VentilationInformationLambda implements Function2 {
    public final PaddingValues modifier;
    public final VentilationDetailsInformation.ViewState state;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final int changedFlags;
    public final int defaultFlags;

    public VentilationInformationLambda(PaddingValues modifier, VentilationDetailsInformation.ViewState state,
                                        Function0 onBack, Function0 onRetry, int changed, int reserved) {
        this.modifier = modifier;
        this.state = state;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.changedFlags = changed;
        // The constructor's last parameter is stored as the default mask and passed back as the
        // final argument of ActionRows.
        this.defaultFlags = reserved;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Setting bit 1 forces the re-run even when every argument reports unchanged. The incoming
        // changed argument is ignored in favour of the stored word.
        int n = AppUtils2.updateChangedFlags(this.changedFlags | 1);
        VentilationDetailsInformationScreenKt.ActionRows(this.modifier, this.state, this.onBack,
                this.onRetry, (androidx.compose.runtime.Composer) composer, n, this.defaultFlags);
        // Returns Unit to meet the Function2 contract.
        return Unit.INSTANCE;
    }
}
