package unnamed;

import android.view.View;

/**
 * Receives window attach and detach callbacks for the View it is registered on.
 */
public final class ViewAttachStateListener implements View.OnAttachStateChangeListener {

}
