/*
 * Captures the text, enabled flag and modifier of one StatusChipComposables.showStatusChip call
 * and repeats that call when invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 
implements Function2 
{
    public final String text;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;

    public ComposableInvoker3(String text, boolean enabled, androidx.compose.ui.Modifier modifier, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
        ((Number) param2).intValue();
        
        // The int argument above is unboxed and discarded, and a value that is not a Number throws
        // ClassCastException.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        StatusChipComposables.showStatusChip(text, enabled, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
