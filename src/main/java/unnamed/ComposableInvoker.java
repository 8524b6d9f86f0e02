/*
 * A Function2 that replays one HeadlineText call. It keeps that call's arguments and, when invoked
 * with a Composer, calls HeadlineText again with them. The Integer second argument is only cast
 * and is otherwise unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int value;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final ColorsPalette state;
    public final int changedFlags;
    public final int changedRepeat;

    public ComposableInvoker(int value, androidx.compose.ui.Modifier modifier, long color, ColorsPalette state, int changedFlags, int changedRepeat) {
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.state = state;
        this.changedFlags = changedFlags;
        this.changedRepeat = changedRepeat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored changed flags before updateChangedFlags adjusts them.
        // changedRepeat is passed exactly as stored.
        HeadlineTextKt.HeadlineText(this.value, this.modifier, this.color, this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedRepeat);
        return Unit.INSTANCE;
    }
}
