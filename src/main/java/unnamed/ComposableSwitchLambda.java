/*
 * Compose content lambda that, when invoked with a Composer, renders one of two composables using
 * the stored modifier and content. variant picks the target: 0 calls
 * TextContextMenuComposables.ContextMenuBody, and any other value calls
 * LambdaContentComposables.Content. Both paths set bit 0 of the stored changed flags, pass them
 * through updateChangedFlags, and return Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambdaImpl content;
    /**
     * These captured flags are reused on every invocation, so each call starts from the same base
     * flags.
     */
    public final int changed;

    public ComposableSwitchLambda(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                TextContextMenuComposables.ContextMenuBody(this.modifier, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                LambdaContentComposables.Content(this.modifier, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
