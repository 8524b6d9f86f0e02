/*
 * Gathers the callbacks and the session an editor needs to serve an input method, as a factory for
 * input connections.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditorInputConnectionProvider implements InputConnectionFactory {
    public final Function1 onAction;
    public final Function1 onTextChanged;
    public final Function0 onClose;
    public final InputSession session;

    /**
     * Only the text, close, session and action handlers are kept; the IME options, view
     * configuration, keyboard state and cursor anchor state arguments are dropped.
     */
    public EditorInputConnectionProvider(TextImeOptions textImeOptions, ValueSource3 viewConfiguration, KeyboardState keyboardState, Function1 onTextChanged, CursorAnchorState cursorAnchorState, Function0 onClose, InputSession session, Function1 onAction) {
        this.onTextChanged = onTextChanged;
        this.onClose = onClose;
        this.session = session;
        this.onAction = onAction;
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        throw null;
    }
}
