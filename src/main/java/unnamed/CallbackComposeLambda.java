/*
 * A two-argument Kotlin function whose variant field picks the behaviour. Variant 0 renders
 * CallbackContent with the stored callback inside a composition. Variant 1 passes the first
 * argument to the callback. Each constructor fixes the variant, so the constructor used decides
 * which branch invoke takes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackComposeLambda implements Function2 {
    public final int variant;
    public final Function1 callback;

    public CallbackComposeLambda(int i, Function1 callback) {
        this.variant = 0;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CallbackContent.render(this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(obj);
                return Unit.INSTANCE;
        }
    }

    public CallbackComposeLambda(Function1 callback) {
        this.variant = 1;
        this.callback = callback;
    }
}
