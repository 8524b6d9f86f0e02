/*
 * Stores the nine arguments of one StyledStringText call and replays them each time invoke runs
 * with a composer. The constructor keeps every value unchanged, and invoke reads the fields back
 * and forwards them with the composer.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda9 implements Function2 {

    public final String title;

    public final androidx.compose.ui.Modifier modifier;

    public final long duration;

    public final ColorsPalette style;

    public final TextDecoration palette;

    public final int primaryIndex;

    public final int secondaryIndex;

    public final int flags;

    public final int variant;

    public ComposableContentLambda9(
            int primaryIndex,
            int secondaryIndex,
            int flags,
            int variant,
            long duration,
            ColorsPalette style,
            TextDecoration palette,
            androidx.compose.ui.Modifier modifier,
            String title) {
        this.title = title;
        this.modifier = modifier;
        this.duration = duration;
        this.style = style;
        this.palette = palette;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is forced on before the stored flags go through AppUtils2.interleaveBits, so the
        // callee gets the transformed value, not the raw field. For example, flags 4 becomes 4 | 1
        // = 5 before the call.
        int flags = AppUtils2.interleaveBits(this.flags | 1);
        int primaryIndex = this.primaryIndex;
        int secondaryIndex = this.secondaryIndex;
        int variant = this.variant;
        long duration = this.duration;
        ColorsPalette style = this.style;
        TextDecoration palette = this.palette;
        androidx.compose.ui.Modifier modifier = this.modifier;
        String title = this.title;

        // The argument order differs from the constructor: the composer sits between palette and
        // modifier, and title comes last. Swapping the four adjacent int arguments would still
        // compile but would pass different values.
        TextFunctionsKt.StyledStringText(
                primaryIndex,
                secondaryIndex,
                flags,
                variant,
                duration,
                style,
                palette,
                composer,
                modifier,
                title);

        return Unit.INSTANCE;
    }
}
