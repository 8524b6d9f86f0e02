/*
 * Stores every argument of one ButtonsKt.Button call so the call can be replayed later as a
 * two-argument function that receives a Composer. Invoking it forwards the stored values unchanged
 * except for the changed flags, and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableLambda2 implements Function2 {

    public final Modifier modifier;

    public final String text;

    public final ButtonSize size;

    public final boolean enabled;

    public final boolean fullWidth;

    public final Function0<Unit> onClick;

    public final ComposableLambdaImpl content;

    /**
     * Flags as captured; invoke sets their lowest bit before forwarding them.
     */
    public final int changed;

    public final int changedDefaults;

    public ButtonComposableLambda2(Modifier modifier, String text, ButtonSize size, boolean enabled, boolean fullWidth, Function0<Unit> onClick, ComposableLambdaImpl content, int changed, int changedDefaults) {
        this.modifier = modifier;
        this.text = text;
        this.size = size;
        this.enabled = enabled;
        this.fullWidth = fullWidth;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object object, Object p1) {
        Composer composer = (Composer) object;
        int updatedChanged = AppUtils2.interleaveBits(this.changed | 1);
        ButtonsKt.Button(this.modifier, this.text, this.size, this.enabled, this.fullWidth, this.onClick, this.content, composer, updatedChanged, this.changedDefaults);
        return Unit.INSTANCE;
    }
}
