/*
 * Wraps another KeyListener so that the delete and forward-delete keys go through EmojiCompat
 * first. Every other call, and any key EmojiCompat does not handle, is passed unchanged to the
 * wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class ib4 implements KeyListener {
    /**
     * The wrapped listener, which receives every call except the deletes EmojiCompat handles.
     */
    public final KeyListener a;

    public ib4(KeyListener keyListener) {
        this.a = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.a.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.a.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        // 67 = KEYCODE_DEL, 112 = KEYCODE_FORWARD_DEL
        boolean handled;
        if (keyCode == 67) {
            // EmojiCompat.handleOnKeyDown deletes a whole emoji backwards for DEL, forwards for FORWARD_DEL.
            handled = androidx.emoji2.text.EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent);
        } else if (keyCode == 112) {
            handled = androidx.emoji2.text.EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent);
        } else {
            handled = false;
        }
        // When EmojiCompat has consumed the key, the meta state is adjusted as after any keypress
        // and true is returned, so the wrapped listener never sees that key.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else if (this.a.onKeyDown(view, editable, keyCode, keyEvent)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.a.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        // Key-up events get no emoji handling and pass straight through.
        return this.a.onKeyUp(view, editable, keyCode, keyEvent);
    }

    public static final class a {
    }
}
