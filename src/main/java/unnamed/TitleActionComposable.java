/*
 * Restart lambda for a contact option item: when the composer invokes it, it calls
 * contactOptionItem again with the captured value, modifier, title and click handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleActionComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0<kotlin.Unit> onClick;
    public final String title;
    public final int value;

    public TitleActionComposable(int value, int changedFlags, androidx.compose.ui.Modifier modifier, String title, Function0<kotlin.Unit> onClick) {
        this.modifier = modifier;
        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Changed flags from the original call, kept so the restarted call can repeat them.
     */
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, forcing the restarted call
        // to run; e.g. captured 6 becomes 7. The composer's own changed argument is not used.
        ContactComposables.contactOptionItem(this.value, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.title, this.onClick);
        return Unit.INSTANCE;
    }
}
