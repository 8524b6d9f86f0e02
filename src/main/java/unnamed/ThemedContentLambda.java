/*
 * Composable content that sets the content color for its children. It picks the primary or
 * secondary color from the scheme and provides that color through a composition local around the
 * wrapped content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ThemedContentLambda implements Function2 {

    public final ColorScheme3 colorScheme;

    public final boolean usePrimary;

    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;

    public ThemedContentLambda(ColorScheme3 colorScheme, boolean usePrimary, Function2 content) {
        this.colorScheme = colorScheme;
        this.usePrimary = usePrimary;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int intValue = ((Number) o1).intValue();
        // Uses the same skip rule with mask 3: a value of 2 lets the composer skip, while 0, 1 or
        // 3 asks it to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The empty replace groups before and after the provider carry fixed keys and must
            // stay paired, start with end.
            composer.startReplaceGroup(-864293207);
            composer.endReplaceGroup();
            ProvidableLocal contentColor = ColorLocals.contentColor;
            boolean usePrimary = this.usePrimary;
            ColorScheme3 colorScheme = this.colorScheme;
            // usePrimary set to true takes primaryColor, and false takes secondaryColor. The
            // chosen long is then wrapped in a ColorValue.
            long color = usePrimary ? colorScheme.primaryColor : colorScheme.secondaryColor;
            // rememberComposableLambda keeps the content wrapper under its fixed key across
            // recompositions.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(contentColor.provides(new ColorValue(color)), ComposableLambdaKt.rememberComposableLambda(-893579015, true, new ContentWrapperLambda(content), composer, 54), composer, 56);
            composer.startReplaceGroup(-863072055);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
