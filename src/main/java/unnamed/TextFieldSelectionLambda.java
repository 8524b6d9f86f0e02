/*
 * Recomposition lambda that invokes one of two composables again with the same selection manager
 * and content: kind 0 calls androidx.compose.foundation.text.a.a and any other kind calls
 * ArrayUtils2.render. The composer is the first argument, the Integer second argument is unboxed
 * but ignored, and the stored flags are reused on each call.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldSelectionLambda implements Function2 {
    public final int kind;
    public final TextFieldSelectionManager selectionManager;
    public final ComposableLambdaImpl content;
    public final int flags;

    public TextFieldSelectionLambda(TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        // Mind the argument order: the third argument is the flags and the fourth is the kind.
        this.kind = i2;
        this.selectionManager = textFieldSelectionManager;
        this.content = composableLambdaImpl;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TextFieldSelectionManager textFieldSelectionManager = this.selectionManager;
                ComposableLambdaImpl composableLambdaImpl = this.content;
                int i = this.flags;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored flags before updateChangedFlags; for example
                // flags 6 becomes 7.
                androidx.compose.foundation.text.a.a(textFieldSelectionManager, composableLambdaImpl, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                TextFieldSelectionManager textFieldSelectionManager2 = this.selectionManager;
                ComposableLambdaImpl composableLambdaImpl2 = this.content;
                int i2 = this.flags;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ArrayUtils2.render(textFieldSelectionManager2, composableLambdaImpl2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
