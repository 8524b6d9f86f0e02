/*
 * Keeps the arguments of one InfoIconComposables.b call so the Composer can run it again when its
 * scope is recomposed. invoke takes the Composer from its first argument and ignores the second.
 * It replays the stored values with both changed words passed through updateChangedFlags, and the
 * force bit is set on the first word only.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of InfoIconComposables.b: re-runs it with the values it was composed with.
 */
public final class InfoBannerHolder implements Function2 {
    /**
     * These are the arguments of the replayed call, kept exactly as they were given, rowMaxLines
     * included.
     */
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final ColorValue iconTint;
    public final ColorValue background;
    public final AlignmentStrategy.ArrangementFn arrangement;
    public final int rowMaxLines;
    /**
     * These are two words of changed flags, because the call has too many parameters for one int.
     */
    public final int changed;
    public final int changed1;

    public InfoBannerHolder(androidx.compose.ui.Modifier modifier, String text, ColorValue iconTint, ColorValue background, AlignmentStrategy.ArrangementFn arrangement, int rowMaxLines, int changed, int changed1) {
        this.modifier = modifier;
        this.text = text;
        this.iconTint = iconTint;
        this.background = background;
        this.arrangement = arrangement;
        this.rowMaxLines = rowMaxLines;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The force bit (bit 0) belongs only to the first changed word, so changed1 is passed on
        // without it.
        InfoIconComposables.b(this.modifier, this.text, this.iconTint, this.background, this.arrangement, this.rowMaxLines, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
