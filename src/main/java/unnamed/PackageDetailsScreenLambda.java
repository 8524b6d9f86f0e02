/*
 * Reruns the package details content from captured values: it holds the screen state, a flag and
 * twenty-eight callbacks, and on invoke calls PackageDetailsContent again with those same values
 * and the composer given, so Compose can redraw that content on its own.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PackageDetailsScreenLambda implements Function2 {
    public final PackageDetails.ScreenState state;
    /**
     * The callbacks are named by position only; their roles come from where PackageDetailsContent
     * reads them.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Four callbacks, the fourth, seventeenth, eighteenth and twentieth, take one argument; all
     * others take none.
     */
    public final Function1 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final Function0 eleventhAction;
    public final Function0 twelfthAction;
    public final Function0 thirteenthAction;
    public final Function0 fourteenthAction;
    public final Function0 fifteenthAction;
    /**
     * flag sits between the fifteenth and sixteenth callbacks, matching its place in the
     * PackageDetailsContent call.
     */
    public final boolean flag;
    public final Function0 sixteenthAction;
    public final Function1 seventeenthAction;
    public final Function1 eighteenthAction;
    public final Function0 nineteenthAction;
    public final Function1 twentiethAction;
    public final Function0 twentyFirstAction;
    public final Function0 twentySecondAction;
    public final Function0 twentyThirdAction;
    public final Function0 twentyFourthAction;
    public final Function0 twentyFifthAction;
    public final Function0 twentySixthAction;
    public final Function0 twentySeventhAction;
    public final Function0 twentyEighthAction;

    /**
     * Parameters are stored in the order PackageDetailsContent expects, so invoke can pass them
     * straight through; reordering either side must be matched on the other.
     */
    public PackageDetailsScreenLambda(PackageDetails.ScreenState state, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function1 fourthAction, Function0 fifthAction, Function0 sixthAction,
            Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, Function0 tenthAction,
            Function0 eleventhAction, Function0 twelfthAction, Function0 thirteenthAction, Function0 fourteenthAction,
            Function0 fifteenthAction, boolean flag, Function0 sixteenthAction, Function1 seventeenthAction,
            Function1 eighteenthAction, Function0 nineteenthAction, Function1 twentiethAction,
            Function0 twentyFirstAction, Function0 twentySecondAction, Function0 twentyThirdAction,
            Function0 twentyFourthAction, Function0 twentyFifthAction, Function0 twentySixthAction,
            Function0 twentySeventhAction, Function0 twentyEighthAction, int i) {
        // Every field is final and set once, so repeated invokes see identical arguments.
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.thirteenthAction = thirteenthAction;
        this.fourteenthAction = fourteenthAction;
        this.fifteenthAction = fifteenthAction;
        this.flag = flag;
        this.sixteenthAction = sixteenthAction;
        this.seventeenthAction = seventeenthAction;
        this.eighteenthAction = eighteenthAction;
        this.nineteenthAction = nineteenthAction;
        this.twentiethAction = twentiethAction;
        this.twentyFirstAction = twentyFirstAction;
        this.twentySecondAction = twentySecondAction;
        this.twentyThirdAction = twentyThirdAction;
        this.twentyFourthAction = twentyFourthAction;
        this.twentyFifthAction = twentyFifthAction;
        this.twentySixthAction = twentySixthAction;
        this.twentySeventhAction = twentySeventhAction;
        this.twentyEighthAction = twentyEighthAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument, the composer, is read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags start from the fixed value 7 instead of anything derived from the arguments,
        // so each rerun gets the same flags.
        int changedFlags = AppUtils2.updateChangedFlags(7);
        // PackageDetailsContent receives all thirty captured values in constructor order, followed
        // by the composer and the computed flags.
        PackageDetailsScreenKt.PackageDetailsContent(this.state, firstAction, secondAction, thirdAction, fourthAction,
                fifthAction, sixthAction, seventhAction, eighthAction, ninthAction, tenthAction, eleventhAction,
                twelfthAction, thirteenthAction, fourteenthAction, fifteenthAction, flag, sixteenthAction,
                seventeenthAction, eighteenthAction, nineteenthAction, twentiethAction, twentyFirstAction,
                twentySecondAction, twentyThirdAction, twentyFourthAction, twentyFifthAction, twentySixthAction,
                twentySeventhAction, twentyEighthAction, composer, changedFlags);
        // Returns Unit because a Kotlin Function2 must return a value even when called only for
        // its effect.
        return Unit.INSTANCE;
    }
}
