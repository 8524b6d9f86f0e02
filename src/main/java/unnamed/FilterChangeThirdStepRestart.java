/*
 * Keeps the view state and the six click callbacks of one FilterChangeThirdStepScreen call, and on
 * invoke calls that screen again with them and the given Composer so the screen can be recomposed
 * without its caller. The second argument is ignored and Unit is always returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of FilterChangeThirdStepScreenKt.FilterChangeThirdStepScreen: re-runs it with the values it was composed with.
 */
public final class FilterChangeThirdStepRestart implements Function2 {
    public final FilterChangeThirdStepViewState state;
    public final Function0<Unit> navigateUp;
    public final Function0<Unit> cancelProcedureClick;
    public final Function0<Unit> confirmFilterChangedClick;
    public final Function0<Unit> errorClosed;
    public final Function0<Unit> cancelProcedureConfirmClick;
    public final Function0<Unit> onCancelProcedureCloseClick;
    /**
     * The only changed-flag word of the captured call; the screen takes no second word and no
     * default mask.
     */
    public final int changed;

    public FilterChangeThirdStepRestart(FilterChangeThirdStepViewState state, Function0<Unit> navigateUp, Function0<Unit> cancelProcedureClick, Function0<Unit> confirmFilterChangedClick, Function0<Unit> errorClosed, Function0<Unit> cancelProcedureConfirmClick, Function0<Unit> onCancelProcedureCloseClick, int changed) {
        this.state = state;
        this.navigateUp = navigateUp;
        this.cancelProcedureClick = cancelProcedureClick;
        this.confirmFilterChangedClick = confirmFilterChangedClick;
        this.errorClosed = errorClosed;
        this.cancelProcedureConfirmClick = cancelProcedureConfirmClick;
        this.onCancelProcedureCloseClick = onCancelProcedureCloseClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets bit 0, which makes the recomposed screen run its body rather than skip it;
        // updateChangedFlags then adjusts the word before it is passed on.
        FilterChangeThirdStepScreenKt.FilterChangeThirdStepScreen(this.state, this.navigateUp, this.cancelProcedureClick, this.confirmFilterChangedClick, this.errorClosed, this.cancelProcedureConfirmClick, this.onCancelProcedureCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
