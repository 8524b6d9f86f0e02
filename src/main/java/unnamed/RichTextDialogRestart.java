/*
 * Stores the nine arguments of one RichTextDialog call so the Compose runtime can later call
 * invoke with a Composer and replay that call with the same title, message, button texts and
 * callbacks. The second argument of invoke is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DialogsKt.RichTextDialog: re-runs it with the values it was composed with.
 */
public final class RichTextDialogRestart implements Function2 {
    public final String title;
    public final AnnotatedString message;
    public final String confirmButtonResId;
    public final String cancelButtonResId;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    /**
     * Before each replay, invoke sets the lowest bit of this mask and passes the result through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed back unchanged on every replay.
     */
    public final int defaults;

    public RichTextDialogRestart(String title, AnnotatedString message, String confirmButtonResId, String cancelButtonResId, Function0<Unit> onDismiss, Function0<Unit> onConfirm, Function0<Unit> onCancel, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.confirmButtonResId = confirmButtonResId;
        this.cancelButtonResId = cancelButtonResId;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the Composer the runtime supplies for this replay, not the one from the original
        // call.
        Composer composer = (Composer) obj;
        DialogsKt.RichTextDialog(this.title, this.message, this.confirmButtonResId, this.cancelButtonResId, this.onDismiss, this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
