/*
 * Captures a titled content composable's modifier, title and two action strings, and replays them
 * into TitledContentKt.TitledContent with the composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda2 implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String actionLabel;
    public final String actionText;
    public final int changedFlags;

    public TitledContentLambda2(Modifier modifier, String title, String actionLabel, String actionText, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.actionLabel = actionLabel;
        this.actionText = actionText;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Does not use the change value passed in. The captured flags get bit 0 set and pass
        // through AppUtils2.interleaveBits.
        int updatedFlags = AppUtils2.interleaveBits(this.changedFlags | 1);
        TitledContentKt.TitledContent(this.modifier, this.title, this.actionLabel, this.actionText, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
