/*
 * Re-runs the TextLabel composable with the modifier, title and text style it captured whenever
 * Compose restarts that group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PickerComposables.b: re-runs it with the values it was composed with.
 */
public final class PickerTitleRestart implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final TextStyle textStyle;
    public final int changed;

    public PickerTitleRestart(androidx.compose.ui.Modifier modifier, String title, TextStyle textStyle, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs the force bit into the captured change flags before updateChangedFlags, as each
        // restart does; obj2 is never read.
        PickerComposables.TextLabel(this.modifier, this.title, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
