/*
 * Compose content lambda that renders the software updates XOTA mode sheet from a stored view
 * state and stored callbacks each time the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaMode;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaModeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class XotaModeContent implements Function2 {
    public final SoftwareUpdatesXotaMode.ViewState viewState;
    public final Function0 onAction;

    public final Function1 onValueChange;

    public final Function0 onClose;

    /**
     * The changed argument is not kept; invoke derives the flags it passes on.
     */
    public XotaModeContent(SoftwareUpdatesXotaMode.ViewState viewState, Function0 onAction, Function1 onValueChange, Function0 onClose, int changed) {
        this.viewState = viewState;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The changedObj argument is only cast and null-checked above. interleaveBits(1) builds
        // the changed mask that is handed to the sheet together with the composer.
        int updateChanged = AppUtils2.interleaveBits(1);

        SoftwareUpdatesXotaModeScreenKt.SoftwareUpdatesXotaModeSheet(viewState, onAction, onValueChange, onClose, composer, updateChanged);
        return Unit.INSTANCE;
    }
}
