/*
 * Holds the arguments of a ContactComposables.ChoiceDialog call so that invoke can repeat the call
 * with a new Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChoiceDialogLambda implements Function2 {
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    public ChoiceDialogLambda(boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.enabled = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
    }

    /**
     * The first argument must be a Composer and the second an Integer. The Integer is only
     * unboxed, the changed flags always come from updateChangedFlags(1), and the result is Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ContactComposables.ChoiceDialog(this.enabled, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, (androidx.compose.runtime.Composer) obj, AppUtils2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
