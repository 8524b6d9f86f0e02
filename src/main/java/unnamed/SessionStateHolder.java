/*
 * Sets up text selection gestures for a selection controller. The constructor builds press and
 * drag handlers that share one action invoker and start position, and combines them into a gesture
 * node. It wraps the node in a modifier kept in stateFlow. Among the session controls, only pause
 * does anything: it reads the controller's handle state.
 */
package unnamed;

public final class SessionStateHolder implements SessionControl {
    public final TextSelectionController stateSource;
    public MessageTaskContinuation currentState;
    public final androidx.compose.ui.Modifier stateFlow;

    public SessionStateHolder(long position, TextSelectionController textSelectionController, long otherPosition) {
        this.stateSource = textSelectionController;
        // Starts at the EMPTY continuation, and this class never reassigns it.
        this.currentState = MessageTaskContinuation.EMPTY;
        // The invoker is bound to this holder, so the press and drag handlers act through it.
        ActionInvoker actionInvoker = new ActionInvoker(this, 21);
        SelectionPressHandler pressHandler = new SelectionPressHandler(actionInvoker, textSelectionController, position);
        SelectionDragHandler selectionDragHandler = new SelectionDragHandler(actionInvoker, textSelectionController, position);
        // The combined handler takes drag first and press second, and the node receives all three
        // handlers.
        SelectionGesturesHandler selectionGesturesHandler = new SelectionGesturesHandler(selectionDragHandler, pressHandler);
        GestureTrace gestureTrace = PointerInputModifiers.emptyPointerInput;
        SelectionGestureNode gestureNode = new SelectionGestureNode(selectionDragHandler, pressHandler, selectionGesturesHandler, 4);
        GestureDefaults.INSTANCE.getClass();
        this.stateFlow = ComposeSpacer.buildModifier(gestureNode, AppUtilsKt.pool1008);
    }

    @Override // unnamed.SessionControl
    public final void pause() {
        // Only reads the handle state; the result is discarded.
        this.stateSource.getHandleState();
    }

    @Override // unnamed.SessionControl
    public final void release() {
    }

    @Override // unnamed.SessionControl
    public final void resume() {
    }
}
