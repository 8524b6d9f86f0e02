/*
 * Composable lambda that renders the installation selection component with the texts, modifier,
 * click callback and two ints captured at construction. Compose calls invoke with the composer and
 * an int, and each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulComposeContent implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final int flags;
    public final int mode;

    public StatefulComposeContent(int i, int i2, androidx.compose.ui.Modifier modifier, String str, String str2, Function0 function0) {
        this.primaryText = str;
        this.secondaryText = str2;
        this.modifier = modifier;
        this.onClick = function0;
        this.flags = i;
        this.mode = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // Sets the lowest bit of the stored flags before passing them through
        // AppUtils2.interleaveBits, so flags of 6 go in as 7. The mode is passed unchanged.
        InstallationSelectionComponentKt.InstallationSelectionComponent(AppUtils2.interleaveBits(this.flags | 1), this.mode, composer, modifier, primaryText, secondaryText, this.onClick);
        return Unit.INSTANCE;
    }
}
