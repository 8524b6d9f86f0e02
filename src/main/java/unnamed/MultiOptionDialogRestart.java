/*
 * Stores every argument of one MultiOptionDialogWithTitle call so that Compose can run that call
 * again when its scope is invalidated. invoke repeats the call with the same title, message,
 * actions, items and callbacks, passing the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DialogsKt.MultiOptionDialogWithTitle: re-runs it with the values it was
 * composed with.
 */
public final class MultiOptionDialogRestart implements Function2 {
    public final String title;
    public final String message;
    public final Function0<Unit> onDismiss;
    public final DialogButton confirmAction;
    public final DialogButton cancelAction;
    public final List<String> items;
    public final Function1<? super String, Unit> onSelect;
    /**
     * The changed bit mask from the original call; invoke sets its lowest bit before passing it
     * on.
     */
    public final int changed;
    /**
     * Passed through unchanged on every rerun.
     */
    public final int defaults;

    public MultiOptionDialogRestart(String title, String message, Function0<Unit> onDismiss, DialogButton confirmAction, DialogButton cancelAction, List<String> items, Function1<? super String, Unit> onSelect, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
        this.confirmAction = confirmAction;
        this.cancelAction = cancelAction;
        this.items = items;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Only the first argument is used, as the Composer; the second is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // updateChangedFlags adjusts the mask after the lowest bit is set, and the adjusted mask
        // goes to the rerun in place of the stored one.
        DialogsKt.MultiOptionDialogWithTitle(this.title, this.message, this.onDismiss, this.confirmAction, this.cancelAction, this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
