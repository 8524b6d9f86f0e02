/*
 * Compose lambda that, when invoked with a composer, calls SettingsComponents.showToggleButton
 * with all captured values. The composer goes in before the captured state. The state is passed
 * with bit 0 set through updateChangedFlags, and value is passed unchanged as the last argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRowComposable implements Function2 {
    public final long extraSize;
    public final String onClick;
    public final boolean onErrorAction;
    public final boolean offerUpdate;
    public final Function0 action;
    public final int state;
    public final String str;
    public final androidx.compose.ui.Modifier text;
    public final int value;

    public TextRowComposable(String str, androidx.compose.ui.Modifier text, String onClick, boolean onErrorAction, boolean offerUpdate, Function0 action, long extraSize, int state, int value) {
        this.str = str;
        this.text = text;
        this.onClick = onClick;
        this.onErrorAction = onErrorAction;
        this.offerUpdate = offerUpdate;
        this.action = action;
        this.extraSize = extraSize;
        // Used as the changed mask, so it must carry the caller's changed bits; invoke always sets
        // bit 0 on it.
        this.state = state;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The order must match showToggleButton's parameters, which is not the constructor's
        // order: the composer goes between extraSize and the state flags.
        SettingsComponents.showToggleButton(this.str, this.text, this.onClick, this.onErrorAction, this.offerUpdate, this.action, this.extraSize, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.state | 1), this.value);
        return Unit.INSTANCE;
    }
}
