/*
 * Stored composable call that redraws SurfaceLayout.card with the captured click handler,
 * modifier, enabled flag, style, colours, shape, border and content, plus the saved flag words.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsCardContent implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ShapeProvider style;
    public final CardColorsSpec colorsConfig;
    public final androidx.compose.material3.b shape;
    public final CardBorder elevation;
    public final ComposableLambdaImpl content;
    /**
     * The changed flags saved from the original call; invoke ORs in 1 before passing them on.
     */
    public final int changed;
    /**
     * A second flag word, handed to card exactly as saved.
     */
    public final int changedFlags;

    public SettingsCardContent(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, ShapeProvider style, CardColorsSpec colorsConfig, androidx.compose.material3.b shape, CardBorder elevation, ComposableLambdaImpl content, int changed, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.colorsConfig = colorsConfig;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The saved flags are kept, with the force bit added: for example, a changed value of 6
        // becomes 7 before updateChangedFlags. The value passed to invoke is ignored.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SurfaceLayout.card(this.onClick, this.modifier, this.enabled, this.style, this.colorsConfig, this.shape, this.elevation, this.content, composer, i, this.changedFlags);
        return Unit.INSTANCE;
    }
}
