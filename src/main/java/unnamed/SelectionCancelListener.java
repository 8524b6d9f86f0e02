/*
 * Clears a text field's start and end selection state when a CancellationSignal is cancelled.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class SelectionCancelListener implements CancellationSignal.OnCancelListener {
    public final TextFieldSelectionManager selectionManager;

    public SelectionCancelListener(TextFieldSelectionManager manager) {
        selectionManager = manager;
    }

    @Override
    public final void onCancel() {
        TextFieldSelectionManager manager = selectionManager;
        // A null manager makes cancellation a no-op.
        if (manager == null) {
            return;
        }
        // d_3 is read and null-checked again before each clear, and both ends are reset to
        // PackedRange.zeroRange.
        SelectionStateProvider startState = manager.d_3;
        if (startState != null) {
            startState.clearStartSelection(PackedRange.zeroRange);
        }
        SelectionStateProvider endState = manager.d_3;
        if (endState != null) {
            endState.clearEndSelection(PackedRange.zeroRange);
        }
    }
}
