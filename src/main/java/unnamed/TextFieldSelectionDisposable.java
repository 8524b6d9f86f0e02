/*
 * Disposable tied to a text field's selection manager: disposing it hides that field's selection
 * toolbar.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class TextFieldSelectionDisposable implements Disposable5 {

    public final TextFieldSelectionManager selectionManager;

    public TextFieldSelectionDisposable(TextFieldSelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override
    public final void dispose() {
        // The $foundation suffix is the JVM name of a Kotlin internal member, which is how it is
        // reached from Java.
        selectionManager.hideSelectionToolbar$foundation();
    }
}
