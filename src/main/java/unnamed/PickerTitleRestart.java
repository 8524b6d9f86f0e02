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
    public final TextStyle composeState;
    public final int i;

    public PickerTitleRestart(androidx.compose.ui.Modifier modifier, String title, TextStyle composeState, int i) {
        this.modifier = modifier;
        this.title = title;
        this.composeState = composeState;
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        PickerComposables.TextLabel(this.modifier, this.title, this.composeState, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
