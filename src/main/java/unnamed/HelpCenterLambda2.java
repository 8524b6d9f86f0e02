/*
 * Function with two behaviours chosen by mode. Mode 0 draws the help-centre clear-search button;
 * any other mode forwards its first argument to the stored callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;

public final class HelpCenterLambda2 implements Function2 {
    public final int mode;
    public final Function1 callback;

    /**
     * The one-argument constructor selects mode 1, the forwarding behaviour.
     */
    public HelpCenterLambda2(Function1 function1) {
        this.mode = 1;
        this.callback = function1;
    }

    /**
     * Selects mode 0, so invoke passes the callback to ClearSearchButton.
     */
    public HelpCenterLambda2(int i, Function1 function1) {
        this.mode = 0;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer aVar = (Composer) obj;
                ((Integer) obj2).getClass();
                HelpCenterSearchBarKt.ClearSearchButton(this.callback, aVar, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                // The second argument is ignored here, and the callback's own result is replaced
                // by Unit.
                this.callback.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
