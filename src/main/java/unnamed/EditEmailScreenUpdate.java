package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of EditEmailScreenKt.EditEmailScreen: a recomposition draws the screen again with
 * the state, listener and modifier of the last pass. The int argument only names the variant.
 */
public final class EditEmailScreenUpdate implements Function2 {
    public final EditEmail.ScreenState screenState;
    public final EditEmail.EditEmailListener listener;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int variant;

    public EditEmailScreenUpdate(EditEmail.ScreenState screenState, EditEmail.EditEmailListener listener,
            androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.screenState = screenState;
        this.listener = listener;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The saved flags with bit 0 set force the restarted pass to run.
        EditEmailScreenKt.EditEmailScreen(this.screenState, this.listener, this.modifier, composer,
                AppUtils2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
