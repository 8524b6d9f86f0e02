/*
 * InputConnection extended with a release() hook for its owner to call.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public interface KeyboardInputListener extends InputConnection {
    void release();
}
