/*
 * Function2 wrapper that stores the arguments for SavingsActivationScreenKt.stepItem and replays
 * them with the given Composer each time it is invoked.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavingsActivationContent
implements Function2 {
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final Function0 onClick;

    public SavingsActivationContent(int n, androidx.compose.ui.Modifier d22, String string, String string2, int n2, Function0 function0, int n3) {
        this.changed = n;
        this.modifier = d22;
        this.title = string;
        this.subtitle = string2;
        this.iconRes = n2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Integer)object2).getClass();
        int n2 = AppUtils2.interleaveBits(7);
        androidx.compose.ui.Modifier d2 = this.modifier;
        String string = this.title;
        String string2 = this.subtitle;
        int n3 = this.iconRes;
        Function0 function0 = this.onClick;
        // The stored changed value goes first, and the computed n2 goes last, after the Composer.
        SavingsActivationScreenKt.stepItem(this.changed, d2, string, string2, n3, function0, composer, n2);
        return Unit.INSTANCE;
    }
}
