/*
 * Captures the arguments of one DialogWithContent call so that Compose can run it again with a new
 * Composer. These include both DialogButton values and the defaults mask. The second invoke
 * argument is ignored and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DialogsKt.DialogWithContent: re-runs it with the values it was composed with.
 */
public final class DialogWithContentRestart implements Function2 {
    public final String title;
    public final AnnotatedString message;
    public final Function0<Unit> onDismiss;
    public final DialogButton confirmAction;
    public final DialogButton cancelAction;
    public final int changed;
    /**
     * Passed back unchanged as the last argument, unlike changed, which is adjusted before each
     * re-run.
     */
    public final int defaults;

    public DialogWithContentRestart(String title, AnnotatedString message, Function0<Unit> onDismiss, DialogButton confirmAction, DialogButton cancelAction, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
        this.confirmAction = confirmAction;
        this.cancelAction = cancelAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit of changed is set before updateChangedFlags. Every other captured value goes
        // through in its original order.
        DialogsKt.DialogWithContent(this.title, this.message, this.onDismiss, this.confirmAction, this.cancelAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
