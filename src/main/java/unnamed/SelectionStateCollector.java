/*
 * Flow collector tied to a text field selection state. It casts each emitted value to
 * ValueCharSequence and null-checks the state.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.coroutines.Continuation;

public final class SelectionStateCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    public SelectionStateCollector(TextFieldSelectionState selectionState) {
        this.selectionState = selectionState;
    }

    public final TextFieldSelectionState selectionState;

    @Override
    public final Object emit(Object value, Continuation completion) {
        // A value of any other type fails here with ClassCastException.
        ValueCharSequence textValue = (ValueCharSequence) value;
        // getClass throws NullPointerException when the selection state is null.
        selectionState.getClass();
        throw null;
    }
}
