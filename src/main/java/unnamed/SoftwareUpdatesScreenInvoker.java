/*
 * Saves the arguments of one SoftwareUpdatesScreen call. When invoked with a Composer, it calls
 * SoftwareUpdatesScreen again with the same view state, four callbacks and flags, ignores its
 * second argument and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SoftwareUpdatesScreenInvoker implements Function2 {
    public final SoftwareUpdates.ViewState viewState;
    public final Function0 onUpdateClick;
    public final Function0 onCheckClick;
    public final Function0 onInstallClick;
    public final Function0 onDismissClick;
    public final int changedFlags;

    public SoftwareUpdatesScreenInvoker(SoftwareUpdates.ViewState viewState, Function0 onUpdateClick,
            Function0 onCheckClick, Function0 onInstallClick, Function0 onDismissClick, int changedFlags) {
        this.viewState = viewState;
        this.onUpdateClick = onUpdateClick;
        this.onCheckClick = onCheckClick;
        this.onInstallClick = onInstallClick;
        this.onDismissClick = onDismissClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 is ORed into the saved flags before updateChangedFlags. It is the same bit that
        // the skip checks elsewhere in this code pass to shouldExecute as dirty & 1.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SoftwareUpdatesScreenKt.SoftwareUpdatesScreen(this.viewState, this.onUpdateClick, this.onCheckClick,
                this.onInstallClick, this.onDismissClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
