/*
 * Keeps the nine arguments of one IconTextButton call in final fields set once by the constructor.
 * When the composition invokes this object, invoke() casts the first argument to Composer, ignores
 * the second, and repeats the call with the stored values and a changed mask whose bit 0 is set,
 * then returns Unit.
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
 * Restart lambda of ButtonsKt.IconTextButton: re-runs it with the values it was composed with.
 */
public final class ComposableButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final ButtonSize size;
    public final boolean fillWidth;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    /**
     * Example: a stored mask of 4 is passed on as 5 and one of 1 stays 1, since only bit 0 is
     * forced before updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public ComposableButtonContent(Modifier modifier, String text, ButtonSize size, boolean fillWidth, boolean enabled, Function0 onClick, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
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
        ButtonsKt.IconTextButton(this.modifier, this.text, this.size, this.fillWidth, this.enabled, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
