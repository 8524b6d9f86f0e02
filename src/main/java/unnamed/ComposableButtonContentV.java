/*
 * Records the arguments of one SecondaryResourceButton call, with the label as the int resource id
 * textRes and the click handler as a Function0 returning Unit, so invoke() can repeat that call
 * with the Composer from its first argument. The second argument of invoke() is never read, and
 * the changed mask is the only value altered, by setting bit 0 before updateChangedFlags.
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
 * Restart lambda of ButtonsKt.SecondaryResourceButton: re-runs it with the values it was composed with.
 */
public final class ComposableButtonContentV implements Function2 {
    public final Modifier modifier;
    public final int textRes;
    public final ButtonSize size;
    public final boolean fillWidth;
    public final boolean enabled;
    public final androidx.compose.foundation.layout.PaddingValues paddingValues;
    public final Function0<Unit> onClick;
    public final int changed;
    /**
     * Passed through as stored, e.g. a defaults of 0 reaches SecondaryResourceButton as 0 while a
     * changed of 0 goes in as 1.
     */
    public final int defaults;

    public ComposableButtonContentV(Modifier modifier, int textRes, ButtonSize size, boolean fillWidth, boolean enabled, androidx.compose.foundation.layout.PaddingValues paddingValues, Function0<Unit> onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.textRes = textRes;
        this.size = size;
        this.fillWidth = fillWidth;
        this.enabled = enabled;
        this.paddingValues = paddingValues;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ButtonsKt.SecondaryResourceButton(this.modifier, this.textRes, this.size, this.fillWidth, this.enabled, this.paddingValues, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
