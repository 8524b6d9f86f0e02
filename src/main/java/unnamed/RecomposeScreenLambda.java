package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringComposablesKt;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ComfortEnsuringComposablesKt.ComfortEnsuringModeListScreen: re-runs it with the values it was composed
 * with and the caller's original flags. The screen takes no defaults mask (its modifier is always defaulted); the one its
 * caller passes is kept as given.
 */
public final class RecomposeScreenLambda implements Function2 {
    public final ComfortEnsuringModeList.ScreenState screenState;
    public final ComfortEnsuringModeList.ModeListActions modeListActions;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public RecomposeScreenLambda(ComfortEnsuringModeList.ScreenState screenState, ComfortEnsuringModeList.ModeListActions modeListActions,
            Modifier modifier, int changed, int defaults) {
        this.screenState = screenState;
        this.modeListActions = modeListActions;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComfortEnsuringComposablesKt.ComfortEnsuringModeListScreen(this.screenState, this.modeListActions, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
