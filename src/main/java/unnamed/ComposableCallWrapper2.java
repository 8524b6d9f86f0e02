/*
 * Adapts a call to ButtonsKt.ActionButton into a two-argument function taking a Composer and an
 * Integer. This lets the button be invoked again with the captured click handler, modifier,
 * enabled flag and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper2 implements Function2 {

    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public ComposableCallWrapper2(Function0 onClick, Modifier modifier, boolean enabled, ComposableLambdaImpl content, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // Sets the lowest bit of the captured flags before AppUtils2.interleaveBits transforms
        // them. The incoming Integer is only null-checked and not otherwise used.
        final int updatedChangedFlags = AppUtils2.interleaveBits(this.changedFlags | 1);
        int flags = updatedChangedFlags;

        ButtonsKt.ActionButton(this.onClick, this.modifier, this.enabled, this.content, composer, flags);

        return Unit.INSTANCE;
    }

}
