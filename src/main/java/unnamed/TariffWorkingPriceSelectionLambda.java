/*
 * Recomposition callback that calls the working-price selection rows again with the captured
 * navigator, view state, callbacks and modifier. It also passes the captured changed flags with
 * the lowest bit set, run through AppUtils2.interleaveBits.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TariffWorkingPriceSelectionLambda implements Function2 {
    public final Navigator navigator;
    public final TariffWorkingPriceSelection.ViewState viewState;
    public final TariffWorkingPriceSelection.Callbacks callbacks;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public TariffWorkingPriceSelectionLambda(Navigator navigator, TariffWorkingPriceSelection.ViewState viewState, TariffWorkingPriceSelection.Callbacks callbacks, androidx.compose.ui.Modifier modifier, int changed) {
        this.navigator = navigator;
        this.viewState = viewState;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).getClass();
        // Bit 0 is set on the captured flags before AppUtils2.interleaveBits is applied; for
        // example, 4 becomes 5.
        TariffWorkingPriceSelectionScreenKt.rowsList(this.navigator, this.viewState, this.callbacks, this.modifier, (androidx.compose.runtime.Composer) composerObject, AppUtils2.interleaveBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
