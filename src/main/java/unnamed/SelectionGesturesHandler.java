package unnamed;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer input handler that passes the gesture scope and its two drag handlers to
 * SelectionGesturesKt.c.
 */
public final class SelectionGesturesHandler implements PointerInputEventHandler {
    public final SelectionDragHandler state;
    public final TextDragHandler selection;

    public SelectionGesturesHandler(SelectionDragHandler state, TextDragHandler selection) {
        this.state = state;
        this.selection = selection;
    }

    @Override
    public final Object invoke(GestureScope gestureScope, Continuation<? super Unit> continuation) {
        Object obj = SelectionGesturesKt.c(gestureScope, this.state, this.selection, continuation);
        // The suspended marker is passed through so the caller suspends. Any other result means
        // the call finished, and Unit is returned in its place.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
