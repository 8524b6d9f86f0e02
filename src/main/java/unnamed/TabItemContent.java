/*
 * Composable lambda that renders an ExpandButton with the stored position, modifier, text, click
 * handler and enabled flag. The incoming changed value is only unboxed, and the mask constructor
 * argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabItemContent implements Function2 {

    public final int position;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;

    public TabItemContent(int position, int mask, androidx.compose.ui.Modifier modifier, String text, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = text;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The flags depend only on the constant 49, so every invocation passes the same flags
        // regardless of the changed argument.
        int flags = AppUtils2.updateChangedFlags(49);
        ExpandableSection.ExpandButton(this.position, flags, (androidx.compose.runtime.Composer) composer, this.modifier, this.text, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
