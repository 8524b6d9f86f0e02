/*
 * Captures the arguments of one DialogsKt.ConfirmationDialog call so that its recompose scope can
 * call it again with a new composer. Invoke casts its first argument to a Composer, ignores the
 * second and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DialogsKt.ConfirmationDialog: re-runs it with the values it was composed with.
 */
public final class ConfirmationDialogRestart implements Function2 {
    public final String title;
    public final String message;
    public final String confirmButtonResId;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onConfirm;
    public final int changed;
    public final int defaults;

    public ConfirmationDialogRestart(String title, String message, String confirmButtonResId, Function0<Unit> onDismiss, Function0<Unit> onConfirm, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.confirmButtonResId = confirmButtonResId;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed bits are ORed with 1 before updateChangedFlags, so 4 becomes 5. The defaults
        // mask is passed on unchanged, so any parameter that was left to its default stays
        // defaulted.
        DialogsKt.ConfirmationDialog(this.title, this.message, this.confirmButtonResId, this.onDismiss, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
