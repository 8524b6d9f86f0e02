/*
 * Handles a key event by setting visibleState to false whenever the view is not visible, and
 * returns false for every event whatever the visibility.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyVisibilityFunction implements Function1 {

    public final VisibleComponent view;
    public final MutableValueState<Boolean> visibleState;

    public KeyVisibilityFunction(final VisibleComponent view, final MutableValueState visibleState) {
        this.view = view;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(final Object keyEvent) {
        KeyEvent nativeEvent = ((KeyEventHolder) keyEvent).nativeEvent;
        if (!view.isVisible()) {
            visibleState.setValue(Boolean.valueOf(false));
        }
        return Boolean.valueOf(false);
    }
}
