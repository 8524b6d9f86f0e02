/*
 * Function2 that, when invoked with a Composer, renders FilterChangeFirstStepContent with the
 * captured view state and the back, next, help and close callbacks.
 */
package unnamed;

import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterChangeFirstStepLambda implements Function2 {
    public final FilterChangeFirstStepViewState viewState;
    public final Function0 onBackClick;
    public final Function0 onNextClick;
    public final Function0 onHelpClick;
    public final Function0 onCloseClick;

    public FilterChangeFirstStepLambda(FilterChangeFirstStepViewState filterChangeFirstStepViewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.viewState = filterChangeFirstStepViewState;
        this.onBackClick = function0;
        this.onNextClick = function02;
        this.onHelpClick = function03;
        this.onCloseClick = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, the caller's changed flags, is ignored; the flags passed on are
        // derived from the constant 1.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = AppUtils2.updateChangedFlags(1);
        FilterChangeFirstStepScreenKt.FilterChangeFirstStepContent(this.viewState, this.onBackClick, this.onNextClick, this.onHelpClick, this.onCloseClick, composer, changed);
        // Returns Unit, as a Kotlin function type requires.
        return Unit.INSTANCE;
    }
}
