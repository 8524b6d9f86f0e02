/*
 * Captures the arguments of one SearchSuggestionRow call so that Compose can replay the call when
 * that row's recompose scope restarts. invoke passes the stored text, icon, callbacks, flag and
 * modifier back together with the Composer it is handed, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of HelpCenterSearchBarKt.SearchSuggestionRow: re-runs it with the values it was composed with.
 */
public final class SearchSuggestionRowInvoker implements Function2 {
    public final String text;
    public final int iconRes;
    public final Function1 onClick;
    public final Function1 onFillClick;
    public final boolean showFill;
    public final Modifier modifier;
    public final int changed;

    public SearchSuggestionRowInvoker(String text, int iconRes, Function1 onClick, Function1 onFillClick, boolean showFill, Modifier modifier, int changed) {
        this.text = text;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.onFillClick = onFillClick;
        this.showFill = showFill;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This call takes no defaults mask, only changed. Bit 0 is set to force the row to
        // recompose, and updateChangedFlags adapts the stored bits for the restart.
        com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt.SearchSuggestionRow(this.text, this.iconRes, this.onClick, this.onFillClick, this.showFill, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
