/*
 * Stores the arguments of one SizedTextButton call so it can be repeated against the Composer
 * handed to invoke(); the second invoke argument is not used. The call takes the flags, defaults
 * and padding first, then the composer, then the remaining fields in their declared order.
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
 * Restart lambda of ButtonsKt.SizedTextButton: re-runs it with the values it was composed with.
 */
public final class ComposableButtonContentS implements Function2 {
    public final int changed;
    public final int defaults;
    public final androidx.compose.foundation.layout.PaddingValues paddingValues;
    public final Modifier modifier;
    public final ButtonSize size;
    public final String text;
    public final Function0 onClick;
    public final boolean fillWidth;
    public final boolean enabled;

    public ComposableButtonContentS(int changed, int defaults, androidx.compose.foundation.layout.PaddingValues paddingValues, Modifier modifier, ButtonSize size, String text, Function0 onClick, boolean fillWidth, boolean enabled) {
        this.changed = changed;
        this.defaults = defaults;
        this.paddingValues = paddingValues;
        this.modifier = modifier;
        this.size = size;
        this.text = text;
        this.onClick = onClick;
        this.fillWidth = fillWidth;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 forces bit 0 on before updateChangedFlags, so a stored 2 is handed to
        // updateChangedFlags as 3.
        ButtonsKt.SizedTextButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, this.paddingValues, composer, this.modifier, this.size, this.text, this.onClick, this.fillWidth, this.enabled);
        return Unit.INSTANCE;
    }
}
