package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppUtils.ErrorDialog: re-runs it with the values it was composed with.
 */
public final class ErrorDialogRecompose implements Function2 {
    public final Function0 openFragmentSelection;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public ErrorDialogRecompose(Function0 openFragmentSelection, Function0 onDismiss, int changed, int defaults) {
        this.openFragmentSelection = openFragmentSelection;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        AppUtils.ErrorDialog(this.openFragmentSelection, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
