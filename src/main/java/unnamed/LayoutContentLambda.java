/*
 * Captures a layout call's modifier, two arrangements, scope and content, and replays them into
 * androidx.compose.foundation.layout.i.b when invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Holds an Arrangement.Horizontal despite its name, and passes it as the second argument.
     */
    public final androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement;
    /**
     * Holds an Arrangement.Vertical despite its name, and passes it as the third argument.
     */
    public final androidx.compose.foundation.layout.Arrangement.Vertical horizontalArrangement;
    public final androidx.compose.foundation.layout.m scope;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public LayoutContentLambda(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal vertical, androidx.compose.foundation.layout.Arrangement.Vertical horizontal, androidx.compose.foundation.layout.m scope, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.scope = scope;
        this.content = content;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Does not use the change value passed in beyond the cast check. The captured flags get
        // bit 0 set and go through AppUtils2.interleaveBits, as in the other composable wrappers
        // here.
        int updatedFlags = AppUtils2.interleaveBits(this.changedFlags | 1);
        androidx.compose.foundation.layout.i.b(this.modifier, this.verticalArrangement, this.horizontalArrangement, this.scope, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
