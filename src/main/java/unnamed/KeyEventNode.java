/*
 * A Compose modifier node that passes key events, wrapped in KeyEventValue, to two optional
 * callbacks. onKeyDown asks onPreviewKeyEventCallback and onKeyUp asks onKeyEventCallback.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventNode extends androidx.compose.ui.Modifier.Node implements KeyEventHandler {
    public Function1<? super KeyEventValue, Boolean> onKeyEventCallback;
    public Function1<? super KeyEventValue, Boolean> onPreviewKeyEventCallback;

    public KeyEventNode() {
        if (true) {
            throw null;
        }
    }

    /**
     * The int is ignored. Both callbacks start as null until they are assigned.
     */
    public KeyEventNode(int unused) {
    }

    /**
     * Returns the callback's answer, or false when no callback is set.
     */
    @Override
    public boolean onKeyDown(KeyEvent keyEvent) {
        Function1<? super KeyEventValue, Boolean> function1 = this.onPreviewKeyEventCallback;
        Boolean valueOf = function1 == null ? null : Boolean.valueOf(function1.invoke(new KeyEventValue(keyEvent)).booleanValue());
        if (valueOf == null) {
            return false;
        }
        return valueOf.booleanValue();
    }

    @Override
    public boolean onKeyUp(KeyEvent keyEvent) {
        Function1<? super KeyEventValue, Boolean> function1 = this.onKeyEventCallback;
        Boolean valueOf = function1 == null ? null : Boolean.valueOf(function1.invoke(new KeyEventValue(keyEvent)).booleanValue());
        if (valueOf == null) {
            return false;
        }
        return valueOf.booleanValue();
    }
}
