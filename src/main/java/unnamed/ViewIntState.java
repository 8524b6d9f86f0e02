/*
 * Keeps an int wrapped in an IntStateValue inside a Compose mutable state that uses structural
 * equality; getValue reads the state and unwraps the int.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView$c;

public final class ViewIntState implements IntValueSource {
    public final ObservableState state;

    public ViewIntState(int value, AndroidComposeView$c composeView) {
        state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new IntStateValue(value), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getValue() {
        return ((IntStateValue) ((StateValueHolder) state).getValue()).value;
    }
}
