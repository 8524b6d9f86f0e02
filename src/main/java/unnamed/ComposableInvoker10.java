/*
 * Function2 that holds every argument of a SettingsComponents.showSlotLayout call, so Compose can
 * run that call again with whatever Composer it passes in. It forwards the stored modifier,
 * content, leading and trailing slots, spacing and flags unchanged, apart from the changed-flags
 * bit set in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker10 implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final float spacing;
    /**
     * changedFlags and defaultFlags go to showSlotLayout; only changedFlags is altered, in invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker10(Modifier modifier, ComposableLambdaImpl composableLambda, Function3 leadingContent, Function3 trailingContent, float spacing, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.content = composableLambda;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, but its value is not used; getClass() only
        // throws if it is null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags converts them; for example,
        // changedFlags 6 becomes 7 before conversion.
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsComponents.showSlotLayout(this.modifier, this.content, this.leadingContent, this.trailingContent, this.spacing, composer, iInterleaveBits, this.defaultFlags);
        // Returns Unit because the Kotlin function type requires a result.
        return Unit.INSTANCE;
    }
}
