/*
 * Captures a filter-change second-step view state, seven click callbacks and a changed mask. When
 * invoked with a Composer, it renders FilterChangeScreensKt.FilterChangeSecondStep and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.instructions.filterchange.second.FilterChangeSecondStepViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterChangeSecondStepLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onClickFifth;
    public final Function0 $onClickFirst;
    public final Function0 $onClickFourth;
    public final Function0 $onClickSecond;
    public final Function0 $onClickSeventh;
    public final Function0 $onClickSixth;
    public final Function0 $onClickThird;
    public final FilterChangeSecondStepViewState $viewState;

    /**
     * Callbacks are stored first through seventh and passed on in that same order, so swapping two
     * arguments here binds the wrong handler to a click target.
     */
    public FilterChangeSecondStepLambda(FilterChangeSecondStepViewState viewState, Function0 onClickFirst, Function0 onClickSecond, Function0 onClickThird, Function0 onClickFourth, Function0 onClickFifth, Function0 onClickSixth, Function0 onClickSeventh, int changed) {
        this.$viewState = viewState;
        this.$onClickFirst = onClickFirst;
        this.$onClickSecond = onClickSecond;
        this.$onClickThird = onClickThird;
        this.$onClickFourth = onClickFourth;
        this.$onClickFifth = onClickFifth;
        this.$onClickSixth = onClickSixth;
        this.$onClickSeventh = onClickSeventh;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer and the second an Integer; the Integer is unboxed
        // and then ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The changed mask, with its lowest bit set, goes through AppUtils2.interleaveBits rather
        // than updateChangedFlags, and the result is the callee's changed argument.
        FilterChangeScreensKt.FilterChangeSecondStep(this.$viewState, this.$onClickFirst, this.$onClickSecond, this.$onClickThird, this.$onClickFourth, this.$onClickFifth, this.$onClickSixth, this.$onClickSeventh, composer, AppUtils2.interleaveBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
