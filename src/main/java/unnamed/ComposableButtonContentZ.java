/*
 * Keeps the eight arguments of one MediumTextButton call so the composition can run that call
 * again. The constructor only stores them. invoke casts its first argument to a Composer and
 * ignores the second. It then passes the stored values back unchanged except for the flags.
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
 * Restart lambda of ButtonsKt.MediumTextButton: re-runs it with the values it was composed with.
 */
public final class ComposableButtonContentZ implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final ButtonSize size;
    public final boolean fillWidth;
    public final boolean enabled;
    public final androidx.compose.foundation.layout.PaddingValues paddingValues;
    public final Function0 onClick;
    public final int changed;

    public ComposableButtonContentZ(Modifier modifier, String text, ButtonSize size, boolean fillWidth, boolean enabled, androidx.compose.foundation.layout.PaddingValues paddingValues, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.size = size;
        this.fillWidth = fillWidth;
        this.enabled = enabled;
        this.paddingValues = paddingValues;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored flags before updateChangedFlags, so 6 becomes 7 and an odd
        // value such as 5 stays 5; the second invoke argument is never read.
        ButtonsKt.MediumTextButton(this.modifier, this.text, this.size, this.fillWidth, this.enabled, this.paddingValues, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
