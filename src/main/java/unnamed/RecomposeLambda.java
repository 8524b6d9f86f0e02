/*
 * Compose callback that re-runs InfoNoteContent with the arguments captured at construction and
 * the composer supplied on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {

    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final androidx.compose.ui.Alignment.Vertical colors;
    public final float width;
    public final float height;
    public final float padding;
    public final String title;
    public final Function0 onClick;
    /**
     * Change flags from the original call site; invoke adjusts them before passing them on.
     */
    public final int changed;

    public RecomposeLambda(Modifier modifier, ComposableLambdaImpl content, androidx.compose.ui.Alignment.Vertical colors, float width, float height, float padding, String title, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.colors = colors;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit of the captured changed value before handing it to
        // AppUtils2.interleaveBits; for example, a changed of 6 is passed as 7.
        int changedFlags = AppUtils2.interleaveBits(this.changed | 1);
        InfoNoteKt.InfoNoteContent(this.modifier, this.content, this.colors, this.width, this.height, this.padding, this.title, this.onClick, composer, changedFlags);
        // Function2 must return an object, so Unit.INSTANCE is returned as Kotlin's no-value
        // result.
        return Unit.INSTANCE;
    }
}
