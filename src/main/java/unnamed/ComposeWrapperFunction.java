/*
 * Wraps composable content so it renders with a text style derived from the title typography
 * token. The caller's changed flags are honoured, so unchanged passes skip to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperFunction implements Function2 {
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;

    @SuppressWarnings("unchecked")
    public ComposeWrapperFunction(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content) {
        this.content = (Function2<androidx.compose.runtime.Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;

        if (c.shouldExecute((((Number) changed).intValue() & 3) != 2, ((Number) changed).intValue() & 1)) {
            // The style is looked up through the composer on each pass, copied via
            // ColorScheme4.copy with a fixed mask, and provided to content.
            ModalContent.provideTextStyle(ColorScheme4.copy(TypographyStyles.typographyStyle(
                            ComponentTokens2.titleTypography, c), 0L, 0L, null, null, 0L, 0L, null, null, 16744447), this.content, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
