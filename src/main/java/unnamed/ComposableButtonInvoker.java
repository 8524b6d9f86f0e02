/*
 * Keeps the arguments of one IconResourceButton call, including its content lambda and its default
 * bits, so the composition can run that call again. invoke casts its first argument to a Composer
 * and ignores the second. It then hands every stored value back unchanged except the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ButtonsKt.IconResourceButton: re-runs it with the values it was composed with.
 */
public final class ComposableButtonInvoker implements Function2 {
    public final Modifier modifier;
    public final int textRes;
    public final ButtonSize size;
    public final boolean fillWidth;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Passed unchanged as the last argument, so parameters left to their defaults in the first
     * call stay defaulted on each rerun.
     */
    public final int defaults;

    public ComposableButtonInvoker(Modifier modifier, int textRes, ButtonSize size, boolean fillWidth, boolean enabled, Function0 onClick, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.textRes = textRes;
        this.size = size;
        this.fillWidth = fillWidth;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before updateChangedFlags, e.g. changed 4 becomes 5, while defaults goes
        // through as stored.
        ButtonsKt.IconResourceButton(this.modifier, this.textRes, this.size, this.fillWidth, this.enabled, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
