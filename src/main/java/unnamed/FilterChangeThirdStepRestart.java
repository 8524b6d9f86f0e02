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
    public final Function0<Unit> function0;
    public final Function0<Unit> function02;
    public final Function0<Unit> function03;
    public final Function0<Unit> function04;
    public final Function0<Unit> function05;
    public final Function0<Unit> function06;
    public final int changed;

    public FilterChangeThirdStepRestart(FilterChangeThirdStepViewState state, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05, Function0<Unit> function06, int changed) {
        this.state = state;
        this.function0 = function0;
        this.function02 = function02;
        this.function03 = function03;
        this.function04 = function04;
        this.function05 = function05;
        this.function06 = function06;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        FilterChangeThirdStepScreenKt.FilterChangeThirdStepScreen(this.state, this.function0, this.function02, this.function03, this.function04, this.function05, this.function06, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
