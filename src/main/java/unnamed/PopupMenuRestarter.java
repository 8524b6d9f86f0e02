/*
 * Holds the arguments and changed flags of one PopupComposables.showPopupMenu call, so Compose can
 * replay it. invoke receives the Composer from the runtime, passes the stored values back in their
 * original order, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PopupComposables.showPopupMenu: re-runs it with the values it was composed with.
 */
public final class PopupMenuRestarter implements Function2 {
    /**
     * The composable content, kept as the same reference that the first call received.
     */
    public final Function2 content;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ColorScheme3 colorScheme3;
    public final PaddingValues paddingValues;
    /**
     * The changed flags of the original call. invoke sets the lowest bit, the force bit, before
     * the call. There is no defaults mask here, so every argument on the replay is the stored one.
     */
    public final int changed;

    public PopupMenuRestarter(Function2 content, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, ColorScheme3 colorScheme3, PaddingValues paddingValues, int changed) {
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorScheme3 = colorScheme3;
        this.paddingValues = paddingValues;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        PopupComposables.showPopupMenu(this.content, this.onClick, this.modifier, this.enabled, this.colorScheme3, this.paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
