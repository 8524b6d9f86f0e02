/*
 * A Function1 that picks one of two behaviours by classId, using two captured objects. Id 0 takes
 * a key event and reports whether it consumed a back key press while the handle state is
 * Selection. Any other id treats the argument as an index and calls the captured item lambda with
 * that index and the matching element of the captured list.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KeyHandlerLambda implements Function1 {
    public final int classId;
    public final Object first;
    public final Object second;

    public KeyHandlerLambda(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        int i = this.classId;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                KeyEvent keyEvent = ((KeyEventValue) obj).getNativeKeyEvent();
                // 4 is KeyEvent.KEYCODE_BACK
                if (((ContractDataViewModel) firstValue).getHandleState() != HandleState.Selection || keyEvent.getKeyCode() != 4) {
                    // A non-back key, or a handle state other than Selection, is reported as not
                    // handled.
                    z = false;
                } else if (KeyEventHelper.getType(keyEvent) == 1) {
                    ((TextFieldSelectionManager) secondValue).l(null);
                } else {
                    // Back events whose type is not 1 are not consumed; only type 1 calls l(null)
                    // on the selection manager.
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                int intValue = ((Number) obj).intValue();
                // An argument of 2 passes Integer 2 and list.get(2), so an index outside the list
                // throws.
                return ((IndexedItemLambda) firstValue).invoke(Integer.valueOf(intValue), ((List) secondValue).get(intValue));
        }
    }
}
