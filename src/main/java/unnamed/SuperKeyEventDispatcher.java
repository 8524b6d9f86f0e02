/*
 * A single-method contract that hands a KeyEvent to a superclass dispatch and returns its boolean
 * result.
 */
package unnamed;

import android.view.KeyEvent;

public interface SuperKeyEventDispatcher {
    boolean superDispatchKeyEvent(final KeyEvent event);
}
