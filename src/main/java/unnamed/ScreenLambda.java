/*
 * Restart lambda for three Compose screens, picked by type. 0 re-invokes EditAddressScreen, 1
 * re-invokes LeakageSensorDetailsScreen and any other value re-invokes UserGuideScreen. It keeps
 * the view state, the actions object and the change flags from the original call, so each
 * invocation calls the screen again with the same arguments and the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddressScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetails;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuide;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int type;
    public final ViewState state;
    /**
     * Typed as Object because its real type depends on type: SettingsView8 for 0, a Function0
     * settings click handler for 1, and UserGuide.Actions otherwise.
     */
    public final Object actions;
    public final int changed;

    /**
     * type comes last in the constructor even though it is stored first.
     */
    public ScreenLambda(ViewState state, Object actions, int changed, int type) {
        this.type = type;
        this.state = state;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A mismatch between type and the state or actions classes fails with ClassCastException
        // at the casts.
        switch (this.type) {
            case 0:
                {
                    EditAddress.ViewState state = (EditAddress.ViewState) this.state;
                    SettingsView8 actions = (SettingsView8) this.actions;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The change flags get their lowest bit set, so the screen runs instead of
                    // being skipped, and are then adjusted by updateChangedFlags for the restarted
                    // call.
                    EditAddressScreenKt.EditAddressScreen(state, actions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LeakageSensorDetails.ViewState state2 = (LeakageSensorDetails.ViewState) this.state;
                    Function0 onClickedSettings = (Function0) this.actions;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    LeakageSensorDetailsScreenKt.LeakageSensorDetailsScreen(state2, onClickedSettings, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    UserGuide.ViewState state3 = (UserGuide.ViewState) this.state;
                    UserGuide.Actions actions2 = (UserGuide.Actions) this.actions;
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    UserGuideScreenKt.UserGuideScreen(state3, actions2, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
