/*
 * Stored composable call that renders AssignVentilationUnitScreen with the captured modifier, view
 * state and callbacks each time Compose invokes it with a composer.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnitScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AssignVentilationUnitContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final AssignVentilationUnit.ViewState viewState;
    public final Function0 onAssign;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function2 onSelect;
    public final Function0 onClose;

    public AssignVentilationUnitContent(androidx.compose.ui.Modifier modifier, AssignVentilationUnit.ViewState viewState, Function0 onAssign, Function0 onDismiss, Function0 onRetry, Function2 onSelect, Function0 onClose, int i) {
        this.modifier = modifier;
        this.viewState = viewState;
        this.onAssign = onAssign;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The caller's changed value is read but dropped; the screen gets flags rebuilt from the
        // constant 1 instead, the bit Compose uses to force recomposition, so nothing is skipped
        // based on caller state.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AssignVentilationUnitScreenKt.AssignVentilationUnitScreen(this.modifier, this.viewState, this.onAssign, this.onDismiss, this.onRetry, this.onSelect, this.onClose, composer, i);
        // Function2 must return a value, so Unit is returned once the screen call completes.
        return Unit.INSTANCE;
    }
}
