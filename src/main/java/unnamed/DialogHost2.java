/*
 * Shows a dialog for the given screen data with positive, negative, neutral and cancel actions;
 * the variant taking a modifier ignores it and calls showDialogs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DialogHost2 {
    void showDialogs(Rect2 inputScreenData, Function0<Unit> positiveAction, Function0<Unit> negativeAction, Function0<Unit> neutralAction, Function0<Unit> cancelAction);

    default void showDialogsWith(Rect2 inputScreenData, Function0 positiveAction, Function0 negativeAction, Function0 neutralAction, Function0 cancelAction, DispatchingThunk modifier) {
        showDialogs(inputScreenData, positiveAction, negativeAction, neutralAction, cancelAction);
    }
}
