/*
 * Compose three-argument lambda that receives a TransitionProvider, which it only null-checks,
 * together with a composer. When the body runs, it calls AndroidPopup_androidKt.b with a
 * remembered BoxContentLambda that carries the captured minimum width, popup state, item list and
 * dismiss callback.
 */
package unnamed;

import androidx.compose.ui.window.AndroidPopup_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PopupContentLambda implements Function3 {
    public final float minWidth;
    public final MutableValue popupState;
    public final List items;
    public final Function1 onDismiss;

    public PopupContentLambda(float minWidth, MutableValue popupState, List items, Function1 onDismiss) {
        this.minWidth = minWidth;
        this.popupState = popupState;
        this.items = items;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        TransitionProvider transitionProvider = (TransitionProvider) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
        int intValue = (Integer) obj2;
        transitionProvider.getClass();
        // Only bits 0 and 4 of the mask are tested. A value of exactly 16 passes false and lets
        // the composer skip, while 0 or 17 pass true.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // Wrapping the BoxContentLambda with rememberComposableLambda keeps the same lambda
            // instance across recompositions while carrying the current captured values.
            AndroidPopup_androidKt.b(null, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(-197567867, true, new BoxContentLambda(this.minWidth, this.popupState, this.items, this.onDismiss), composer, 54), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
