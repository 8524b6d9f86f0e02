/*
 * Draws a full-width bar of a given height and colour by calling the Compose runtime's
 * restart-group API directly: it opens a restart group, fills in default parameters, then either
 * adds the layout node or skips, and when it closes the group it registers a lambda that runs it
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

public final class BackgroundComposables {

    public static final BackgroundComposables INSTANCE = new BackgroundComposables();

    public final void RoundedBackground(
        androidx.compose.ui.Modifier modifier,
        float width,
        long color,
        androidx.compose.runtime.Composer composer,
        int changed
    ) {
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-1498258020);
        // The caller's change flags are combined with whether the modifier changed, and the check
        // below uses the result to decide between running the body and skipping to the group end.
        int dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed | 176;
        if (startedComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            startedComposer.startDefaults();
            // If the caller flagged defaults and they are still valid, the given width and colour
            // are kept; otherwise both are replaced by the token border width and the resolved
            // primary colour, even if the caller passed other values.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
            } else {
                width = ComponentTokens2.borderWidth;
                color = ThemeColors.resolve(ComponentTokens2.primaryColorToken, startedComposer);
            }
            startedComposer.endDefaults();
            LayoutModifiers.composeLayoutNode(ComposeJavaInterop.background(ComposeJavaInterop.height(SizeKt.fillMaxWidth(modifier, 1.0F), width), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), startedComposer, 0);
        } else {
            startedComposer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures width and colour after the default step, so a
            // recomposition reuses the values already resolved.
            scope.updateScope(new ForegroundLambda(this, modifier, width, color, changed));
        }
    }
}
