/*
 * Captures the arguments of one showThreeButtonDialog call so that Compose can run that call again
 * when its recompose scope is invalidated. invoke receives the Composer and forwards the stored
 * values unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.DialogButton;

/**
 * Restart lambda of TariffsDialogsKt.showThreeButtonDialog: re-runs it with the values it was composed with.
 */
public final class ThreeButtonDialogRestart implements Function2 {
    public final String title;
    public final String message;
    public final Function0 onDismissRequest;
    public final DialogButton firstButton;
    public final DialogButton secondButton;
    public final DialogButton thirdButton;
    /**
     * The changed-flags bitmask the original call received; the same value is reused on every
     * restart.
     */
    public final int changed;

    public ThreeButtonDialogRestart(String title, String message, Function0 onDismissRequest, DialogButton firstButton, DialogButton secondButton, DialogButton thirdButton, int changed) {
        this.title = title;
        this.message = message;
        this.onDismissRequest = onDismissRequest;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument of invoke is ignored. OR-ing 1 sets the lowest bit, which forces the
        // restarted call to run its body, and updateChangedFlags adjusts the remaining bits for a
        // restart.
        com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt.showThreeButtonDialog(this.title, this.message, this.onDismissRequest, this.firstButton, this.secondButton, this.thirdButton, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
