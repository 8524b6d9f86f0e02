package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringComposablesKt;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ComfortEnsuringComposablesKt.ComfortEnsuringModeListBody: re-runs it with the values it was composed
 * with and the caller's original flags. The body takes no defaults mask; the one its caller passes is kept as given.
 */
public final class RecomposeBodyLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final ComfortEnsuringModeList.ScreenState screenState;
    public final ComfortEnsuringModeList.ModeListActions modeListActions;

    public RecomposeBodyLambda(int changed, int defaults, Modifier modifier, ComfortEnsuringModeList.ScreenState screenState,
            ComfortEnsuringModeList.ModeListActions modeListActions) {
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.screenState = screenState;
        this.modeListActions = modeListActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComfortEnsuringComposablesKt.ComfortEnsuringModeListBody(this.screenState, this.modeListActions, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
