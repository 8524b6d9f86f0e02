/*
 * Wraps a three-argument composable so it fits a four-argument slot. invoke casts the scope to
 * ModifierProvider and drops the index. It then either runs the wrapped content with the scope and
 * masked change flags, or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ContentAdapter implements Function4 {
    public final Function3 content;

    public ContentAdapter(Function3 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        ModifierProvider modifierProvider = (ModifierProvider) scope;
        ((Integer) index).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Zero in the low two flag bits means the caller sent no change information, so the scope
        // is compared here: 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifierProvider) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 131) != 130, intValue & 1)) {
            this.content.invoke(modifierProvider, composer, Integer.valueOf(intValue & 14));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
