/*
 * Captures label arguments and, when invoked with a Composer and an integer, draws labelContent
 * with them. The integer is unboxed and not used, and the constructor's changed value is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda12 implements Function2 {

    public final int kind;
    public final LabelConfiguration model;
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * kind, model, title, subtitle and modifier are stored unchanged for the later invoke.
     */
    public ScreenContentLambda12(int kind, LabelConfiguration model, String title, String subtitle,
            androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = kind;
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        final int kind = this.kind;
        final LabelConfiguration model = this.model;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final androidx.compose.ui.Modifier modifier = this.modifier;

        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object1;
        ((Integer) object2).intValue();

        // The flags passed on come from interleaveBits(1) on each call, not from the invocation's
        // integer.
        int changedFlags = AppUtils2.interleaveBits(1);
        LayoutHelpersKt.labelContent(kind, model, title, subtitle, modifier, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
