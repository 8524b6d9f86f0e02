/*
 * Compose restart callback for a button container: it stores every argument of one
 * ButtonsKt.ButtonContainer call and, when invoked with a Composer, repeats that call with the
 * same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableContentUpdate implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final androidx.compose.material3.ButtonElevation style;
    public final androidx.compose.ui.graphics.Shape item;
    public final androidx.compose.foundation.BorderStroke model;
    public final PaddingValues callback;
    public final androidx.compose.material3.ButtonColors config;
    public final boolean enabled;
    public final boolean selected;
    public final ComposableLambdaImpl content;
    /**
     * Changed-state bits from the earlier call; invoke sets bit 0 and passes the result through
     * AppUtils2.updateChangedFlags before reusing it.
     */
    public final int flags;

    /**
     * The fields are forwarded to ButtonContainer by position, so this parameter order must stay
     * in step with that call; for example, item holds the Shape and callback holds the
     * PaddingValues.
     */
    public ComposableContentUpdate(Modifier modifier, Function0 onClick, androidx.compose.material3.ButtonElevation style, androidx.compose.ui.graphics.Shape item, androidx.compose.foundation.BorderStroke model, PaddingValues callback, androidx.compose.material3.ButtonColors config, boolean enabled, boolean selected, ComposableLambdaImpl content, int flags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.style = style;
        this.item = item;
        this.model = model;
        this.callback = callback;
        this.config = config;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not read; only the Composer is used.
        Composer composer = (Composer) obj;
        int changedFlags = AppUtils2.updateChangedFlags(this.flags | 1);
        ButtonsKt.ButtonContainer(this.modifier, this.onClick, this.style, this.item, this.model, this.callback, this.config, this.enabled, this.selected, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
