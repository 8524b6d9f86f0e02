/*
 * Forwards superDispatchKeyEvent to the wrapped DismissibleDialog and returns its result
 * unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDispatcherAdapter implements SuperKeyEventDispatcher {

    public final DismissibleDialog dispatcher;

    public KeyEventDispatcherAdapter(DismissibleDialog dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return this.dispatcher.superDispatchKeyEvent(event);
    }

}
