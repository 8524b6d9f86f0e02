/*
 * Composable lambda body that draws the icon of one RemoteAction, receiving a color value, the
 * composer and change flags.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RemoteActionIconComposable implements Function3 {

    public final RemoteAction action;

    public RemoteActionIconComposable(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((ColorValue) colorArg).value;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Runs the body unless the flags permit skipping: changed 16 gives 16 & 17 = 16, so the
        // first argument is false, while changed 0 makes it true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Icon icon = this.action.getIcon();
            DrawableIconComposables.INSTANCE.drawIconResource(icon, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
