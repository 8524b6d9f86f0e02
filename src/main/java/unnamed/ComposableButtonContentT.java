/*
 * Keeps the seven arguments of one DeselectDateButton call; invoke() casts its first argument to
 * Composer, ignores the second and repeats the call with these stored values. Unlike the other
 * button lambdas shown here there is no defaults mask, so the call ends with the composer and the
 * updated changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ButtonsKt.DeselectDateButton: re-runs it with the values it was composed with.
 */
public final class ComposableButtonContentT implements Function2 {
    public final Modifier modifier;
    public final ButtonSize size;
    public final boolean fillWidth;
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.foundation.layout.PaddingValues paddingValues;
    /**
     * The only value altered on the way out: bit 0 is set before updateChangedFlags, so a stored 8
     * is passed in as 9.
     */
    public final int changed;

    public ComposableButtonContentT(Modifier modifier, ButtonSize size, boolean fillWidth, boolean enabled, Function0 onClick, androidx.compose.foundation.layout.PaddingValues paddingValues, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.fillWidth = fillWidth;
        this.enabled = enabled;
        this.onClick = onClick;
        this.paddingValues = paddingValues;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ButtonsKt.DeselectDateButton(this.modifier, this.size, this.fillWidth, this.enabled, this.onClick, this.paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
