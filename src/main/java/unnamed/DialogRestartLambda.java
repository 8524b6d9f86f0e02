/*
 * Captures the arguments of one ItemSelectionDialogWithTitle call so that Compose can run it again
 * with a new Composer. invoke ignores its second argument and always returns Unit.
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
 * Restart lambda of DialogsKt.ItemSelectionDialogWithTitle: re-runs it with the values it was
 * composed with. The last constructor argument is the lambda's kind; DialogsKt only creates kind 1.
 */
public final class DialogRestartLambda implements Function2 {
    public final String title;
    public final String confirmButtonResId;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final List items;
    public final Function1 onSelect;
    public final int changed;
    /**
     * Stored as given; invoke never reads it, so every instance re-runs the same dialog call.
     */
    public final int kind;

    public DialogRestartLambda(String title, String confirmButtonResId, Function0 onDismiss, Function0 onConfirm, List items, Function1 onSelect, int changed, int kind) {
        this.title = title;
        this.confirmButtonResId = confirmButtonResId;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.items = items;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is set on changed before updateChangedFlags derives the flags for the
        // re-run. The captured fields go in the same order as they were captured, with the
        // composer placed before the flags.
        DialogsKt.ItemSelectionDialogWithTitle(this.title, this.confirmButtonResId, this.onDismiss, this.onConfirm, this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
