/*
 * Compose content lambda that takes a Composer and a boxed change mask and draws one screen piece
 * with the stored Function0. The one-argument constructor makes it draw BackArrowButton, the
 * two-argument one makes it draw dynamicTariffSheet. The mode is fixed at construction, and the
 * int given to the second constructor is not kept.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda6 implements Function2 {

    public final int mode;
    public final Function0 content;

    public ComposableContentLambda6(Function0 function0) {
        this.mode = 0;
        this.content = function0;
    }

    public ComposableContentLambda6(int i, Function0 function0) {
        this.mode = 1;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Function0 content = this.content;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer changed = (Integer) obj2;
        switch (mode) {
            case 0: {
                // The mask arrives as an Integer, so unboxing a null value here throws
                // NullPointerException.
                int changedValue = changed;
                // BackArrowButton is drawn only when composer.n allows it; otherwise composer.skipToGroupEnd()
                // runs in its place.
                if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    HelpCenterSearchBarKt.BackArrowButton(content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // A null mask fails here with NullPointerException. The mask is not read further,
                // and the flags passed on come only from AppUtils2.interleaveBits(1).
                changed.getClass();
                SavingsActivationScreenKt.dynamicTariffSheet(content, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
