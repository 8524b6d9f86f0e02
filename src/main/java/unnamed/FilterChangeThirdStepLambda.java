/*
 * Function2 that renders the third filter-change step screen with the view state and six callbacks
 * captured at construction. Each invoke ignores its integer argument and calls
 * FilterChangeThirdStepScreen with those values and the given composer. The screen therefore
 * receives the same callback objects on every call.
 */
package unnamed;

import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterChangeThirdStepLambda implements Function2 {
    public final FilterChangeThirdStepViewState viewState;
    public final Function0 onNext;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function0 onPrevious;
    public final Function0 onSkip;

    /**
     * Arguments are stored, and later passed to the screen, in the same order, so swapping two
     * constructor arguments swaps the handlers the screen receives.
     */
    public FilterChangeThirdStepLambda(FilterChangeThirdStepViewState filterChangeThirdStepViewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.viewState = filterChangeThirdStepViewState;
        this.onNext = function0;
        this.onCancel = function02;
        this.onRetry = function03;
        this.onClose = function04;
        this.onPrevious = function05;
        this.onSkip = function06;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the constant 1 alone rather than from a captured value, so
        // every call passes the same flags.
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        FilterChangeThirdStepViewState filterChangeThirdStepViewState = this.viewState;
        Function0 function0 = this.onNext;
        Function0 function02 = this.onCancel;
        Function0 function03 = this.onRetry;
        Function0 function04 = this.onClose;
        Function0 function05 = this.onPrevious;
        Function0 function06 = this.onSkip;
        FilterChangeThirdStepScreenKt.FilterChangeThirdStepScreen(filterChangeThirdStepViewState, function0, function02, function03, function04, function05, function06, aVar, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
