/*
 * A composable content lambda that draws a button. The enabled flag comes from the constructor,
 * and both the click handler and the inner content are built around the shared MutableValue state.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableAction implements Function2 {
    public final boolean enabled;
    public final MutableValue state;

    public ComposableAction(boolean enabled, MutableValue state) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // The low two bits of flags feed shouldExecute. When it declines, the whole group is
        // skipped and nothing is redrawn.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object objRememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            MutableValue state = this.state;
            // The click lambda is created only while the slot still holds the empty marker, which
            // is on first composition. It is then stored, so later recompositions reuse the same
            // instance instead of allocating a new handler.
            if (objRememberedValue == empty) {
                objRememberedValue = new ExpandButtonClickLambda(state, 2);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            // The content lambda is remembered under a fixed key, so its instance also survives
            // recompositions while still reading the current state.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-88843761, true, new MultiLambda(state, 7), composer, 54);
            ButtonSurface.button(function0, null, this.enabled, null, null, content, composer, 1572870, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
