/*
 * An immutable pair of a text label and the callback to run when it is clicked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionItem {
    public final String label;
    public final Function0<Unit> onClick;

    public ActionItem(String str, Function0<Unit> function0) {
        // getClass() throws NullPointerException on a null label; the callback is not checked.
        str.getClass();
        this.label = str;
        this.onClick = function0;
    }
}
