package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

public final class BackgroundComposables {

    public static final BackgroundComposables INSTANCE = new BackgroundComposables();

    public final void RoundedBackground(
        androidx.compose.ui.d modifier,
        float width,
        long color,
        androidx.compose.runtime.a composer,
        int changed
    ) {
        androidx.compose.runtime.c startedComposer = composer.g(-1498258020);
        int dirty = (startedComposer.I(modifier) ? 4 : 2) | changed | 176;
        if (startedComposer.n(dirty & 1, (dirty & 147) != 146)) {
            startedComposer.v0();
            if ((changed & 1) != 0 && !startedComposer.c0()) {
                startedComposer.B();
            } else {
                // This path overwrites the width and color arguments with theme tokens. Caller
                // values survive only in the other branch.
                width = ComponentTokens2.borderWidth;
                color = ThemeColors.resolve(ComponentTokens2.primaryColorToken, startedComposer);
            }
            startedComposer.V();
            LayoutModifiers.composeLayoutNode(BackgroundKt.b(SizeKt.f(SizeKt.d(modifier, 1.0F), width), color, androidx.compose.ui.graphics.h.a), startedComposer, 0);
        } else {
            startedComposer.B();
        }

        androidx.compose.runtime.g scope = startedComposer.W();
        if (scope != null) {
            // The stored lambda captures the current arguments, including any width and color
            // replaced above.
            scope.d = new ForegroundLambda(this, modifier, width, color, changed);
        }
    }
}
