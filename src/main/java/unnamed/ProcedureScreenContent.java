/*
 * Compose lambda that stores a modifier, a view state and three callbacks, and on each invoke
 * renders the screen's procedure content function with them.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedure;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedureScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcedureScreenContent implements Function2 {
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onResult;
    public final VitotrolSoftwareUpdateProcedure.ViewState viewState;

    public ProcedureScreenContent(androidx.compose.ui.Modifier modifier, VitotrolSoftwareUpdateProcedure.ViewState viewState, Function0 onCancel, Function0 onRetry, Function1 onResult, int changed) {
        this.modifier = modifier;
        this.viewState = viewState;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The composer is the only input that varies per call; every other argument is a value
        // captured at construction.
        VitotrolSoftwareUpdateProcedureScreenKt.VitotrolSoftwareUpdateProcedureContent(this.modifier, this.viewState, this.onCancel, this.onRetry, this.onResult, composer, changed);
        return Unit.INSTANCE;
    }
}
