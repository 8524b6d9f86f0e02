/*
 * Compose callback that redraws a headline. It keeps the title, modifier, title color and the
 * changed and defaults flags given at construction, and each invoke passes them to
 * HeadlineTextKt.HeadlineText with the current composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledModifierLambda implements Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final long titleColor;
    public final int changed;
    public final int defaults;

    public LabeledModifierLambda(String title, androidx.compose.ui.Modifier modifier, long titleColor, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.titleColor = titleColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Ignores the incoming flags and derives new ones from the stored changed value with bit 0
        // forced on, so a stored 6 goes in as 7, before AppUtils2.interleaveBits.
        int i = AppUtils2.interleaveBits(changed | 1);
        HeadlineTextKt.HeadlineText(title, modifier, titleColor, composer, i, defaults);

        return Unit.INSTANCE;
    }
}
