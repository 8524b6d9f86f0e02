/*
 * Composable lambda that draws a back-arrow button wired to the stored callback when useHelpCenter
 * is true, and a magnifier icon otherwise.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpCenterContent2 implements Function2 {
    public final boolean useHelpCenter;
    public final Function0 content;

    public HelpCenterContent2(Function0 content, boolean useHelpCenter) {
        this.useHelpCenter = useHelpCenter;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Under Compose's changed bits, the value 2 in the low two bits lets the Composer skip;
        // skipToGroupEnd then keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean useHelpCenter = this.useHelpCenter;
            Function0 content = this.content;
            if (useHelpCenter) {
                // Each branch sits in its own replace group with a distinct key, so flipping
                // useHelpCenter replaces the slot contents instead of reusing them.
                composer.startReplaceGroup(-869700319);
                HelpCenterSearchBarKt.BackArrowButton(content, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-869611225);
                ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_magnifier, composer, 0), null, null, 0L, 12, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
