/*
 * Function object that holds every argument of one ToolbarWithTitle call. Each invoke repeats that
 * same call with whatever Composer it is given as its first argument.
 */
package unnamed;

import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarComposableLambda implements Function2 {
    public final long $containerColor;
    public final long $contentColor;
    public final ToolbarNavigationType $navigationType;
    public final Function0 $onAction;
    public final Function0 $onNavigate;
    public final String $title;
    public final int $$changed;
    /**
     * Passed through unchanged to ToolbarWithTitle as its final int parameter.
     */
    public final int $$default;
    public final androidx.compose.ui.Modifier modifier;

    public ToolbarComposableLambda(androidx.compose.ui.Modifier dVar, String str, long j, long j2, ToolbarNavigationType toolbarNavigationType, Function0 function0, Function0 function02, int i, int i2) {
        this.modifier = dVar;
        this.$title = str;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$navigationType = toolbarNavigationType;
        this.$onNavigate = function0;
        this.$onAction = function02;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The captured fields are copied into locals so the call below uses exactly the values
        // stored at construction.
        final androidx.compose.ui.Modifier dVar = this.modifier;
        final String str = this.$title;
        final long j = this.$containerColor;
        final long j2 = this.$contentColor;
        final ToolbarNavigationType toolbarNavigationType = this.$navigationType;
        final Function0 function0 = this.$onNavigate;
        final Function0 function02 = this.$onAction;
        // The first invoke argument is passed as the androidx.compose.runtime.Composer parameter. The low
        // bit of $$changed is set before AppUtils2.interleaveBits is applied, and $$default is
        // passed unchanged.
        ToolbarComposables.ToolbarWithTitle(dVar, str, j, j2, toolbarNavigationType, function0, function02, (androidx.compose.runtime.Composer) obj, AppUtils2.interleaveBits(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
