/*
 * Pointer-input handler that runs text-field selection gestures through SelectionGesturesKt.c. It
 * hands over the gesture scope, the selection manager's B and A members, and the continuation. It
 * returns the coroutine suspension marker when the gesture code suspends, and Unit once that code
 * finishes.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SelectionGestureHandler implements PointerInputEventHandler {
    public final TextFieldSelectionManager selectionManager;

    public SelectionGestureHandler(TextFieldSelectionManager textFieldSelectionManager) {
        this.selectionManager = textFieldSelectionManager;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(GestureScope gestureScope, Continuation<? super Unit> continuation) {
        TextFieldSelectionManager selectionManager = this.selectionManager;
        Object objC = SelectionGesturesKt.c(gestureScope, selectionManager.B, selectionManager.A, continuation);
        // Any result other than the suspension marker is replaced by Unit.
        return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : Unit.INSTANCE;
    }
}
