/*
 * Captures the arguments of one SecondaryTextButton call and replays them when invoked with a
 * Composer, then returns Unit. The second invoke argument is ignored; the stored changed and
 * defaults values are passed in its place.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ButtonComposableLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final ButtonSize size;
    public final boolean enabled;
    public final boolean loading;
    public final androidx.compose.foundation.layout.PaddingValues boxScope;
    public final Function0 onClick;
    /**
     * Change flags captured at construction; invoke sets their lowest bit before passing them
     * through AppUtils2.interleaveBits.
     */
    public final int changed;
    public final int defaults;

    public ButtonComposableLambda(int changed, int defaults, androidx.compose.foundation.layout.PaddingValues boxScope, androidx.compose.ui.Modifier modifier, ButtonSize size, String label, Function0 onClick, boolean enabled, boolean loading) {
        this.modifier = modifier;
        this.label = label;
        this.size = size;
        this.enabled = enabled;
        this.loading = loading;
        this.boxScope = boxScope;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.ui.Modifier modifier = this.modifier;
        String label = this.label;
        ButtonSize size = this.size;
        boolean enabled = this.enabled;
        boolean loading = this.loading;
        androidx.compose.foundation.layout.PaddingValues boxScope = this.boxScope;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        // The argument order here differs from the constructor's: changed and defaults come first,
        // then boxScope, the composer, modifier, size, label, onClick, enabled and loading. Keep
        // both orders in step when adding a parameter.
        ButtonsKt.SecondaryTextButton(AppUtils2.interleaveBits(changed | 1), defaults, boxScope, composer, modifier, size, label, onClick, enabled, loading);
        return Unit.INSTANCE;
    }
}
