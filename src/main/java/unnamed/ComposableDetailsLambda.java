/*
 * Captures the arguments of a DetailsContent.Content call so that Compose can run that call again
 * when its scope restarts. invoke receives the composer and a changed integer, then forwards every
 * stored value together with the stored flag words. The fields are set once in the constructor and
 * never reassigned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDetailsLambda implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final Integer icon;
    public final boolean enabled;
    public final OutlineFactory shape;
    public final SuspendingEventHandler handler;
    /**
     * Despite their names, text0 and text1 are int values that are passed to Content after the
     * composer argument, not text.
     */
    public final int text0;
    public final int text1;

    public ComposableDetailsLambda(Function0 onClick, androidx.compose.ui.Modifier modifier, String text, Integer icon,
                                   boolean enabled, OutlineFactory shape, SuspendingEventHandler handler, int text0, int text1) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.shape = shape;
        this.handler = handler;
        this.text0 = text0;
        this.text1 = text1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = ((androidx.compose.runtime.Composer) composerObject);
        ((Integer) changedObject).getClass();
        // The changed argument of invoke is only null-checked. text0 gets its lowest bit set and
        // is then passed through AppUtils2.interleaveBits, while text1 goes on unchanged.
        DetailsContent.Content(this.onClick, this.modifier, this.text, this.icon, this.enabled, this.shape, this.handler, composer, AppUtils2.interleaveBits(this.text0 | 0x1), this.text1);
        return Unit.INSTANCE;
    }
}
