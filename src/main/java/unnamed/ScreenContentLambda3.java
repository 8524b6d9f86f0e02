/*
 * A two-argument composable lambda that reruns one of several screen contents with captured
 * values. kind picks the target: 0 to 5 call a settings screen with its view state and callbacks,
 * and any other value asks a pager item provider to draw the item at index value. The first invoke
 * argument is the composer; the second is not read.
 */
package unnamed;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddressScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevel;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChange;
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotes;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotesScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettings;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettingsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    /**
     * receiver and argument are held as Object and cast back in invoke, so kind must match the
     * types passed in; a mismatch throws ClassCastException only when invoked.
     */
    public final Object receiver;
    public final Object argument;
    /**
     * value is ORed with 1 and passed through updateChangedFlags in cases 0 to 5, but is the item
     * index in the pager case.
     */
    public final int value;
    public final int kind;

    /**
     * Serves cases 0 to 5, where state and callbacks belong to the same screen picked by kind.
     */
    public ScreenContentLambda3(ViewState state, ViewCallbacks callbacks, int value, int kind) {
        this.kind = kind;
        this.receiver = state;
        this.argument = callbacks;
        this.value = value;
    }

    /**
     * This constructor always sets kind 6, so invoke reaches the default pager branch.
     */
    public ScreenContentLambda3(PagerItemProvider provider, int value, Object argument, int i) {
        this.kind = 6;
        this.receiver = provider;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects the screen content to recompose
        switch (this.kind) {
            case 0:
                // Case 0 reruns only the city field of the address edit screen, not the whole
                // screen.
                final EditAddress.ViewState state = (EditAddress.ViewState) this.receiver;
                final SettingsView8 content = (SettingsView8) this.argument;
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                // e.g. value 6 becomes 7 before updateChangedFlags; a value with bit 0 already set
                // stays the same.
                EditAddressScreenKt.cityField(state, content, aVar, AppUtils2.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 1:
                final FuelLevel.ViewState state2 = (FuelLevel.ViewState) this.receiver;
                final FuelLevel.Listener listener = (FuelLevel.Listener) this.argument;
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                // Cases 1 to 5 follow the same pattern with their own view state and callback
                // types.
                FuelLevelScreenKt.FuelLevelScreen(state2, listener, aVar2, AppUtils2.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 2:
                final GatewayDescriptionChange.ViewState state3 = (GatewayDescriptionChange.ViewState) this.receiver;
                final GatewayDescriptionChange.GatewayDescriptionChangeCallbacks callbacks = (GatewayDescriptionChange.GatewayDescriptionChangeCallbacks) this.argument;
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
                GatewayDescriptionChangeScreenKt.GatewayDescriptionChangeContent(state3, callbacks, aVar3, AppUtils2.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 3:
                final HeatingCurveScreen.ViewState state4 = (HeatingCurveScreen.ViewState) this.receiver;
                final ScreenCallbacks12 callbacks2 = (ScreenCallbacks12) this.argument;
                androidx.compose.runtime.Composer aVar4 = (androidx.compose.runtime.Composer) obj;
                HeatingCurveContentKt.HeatingCurveScreen(state4, callbacks2, aVar4, AppUtils2.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 4:
                final LegalNotes.ViewState state5 = (LegalNotes.ViewState) this.receiver;
                final LegalNotes.Callbacks callbacks3 = (LegalNotes.Callbacks) this.argument;
                androidx.compose.runtime.Composer aVar5 = (androidx.compose.runtime.Composer) obj;
                LegalNotesScreenKt.LegalNotesScreen(state5, callbacks3, aVar5, AppUtils2.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 5:
                final NotificationDelayTimeSettings.ScreenState state6 = (NotificationDelayTimeSettings.ScreenState) this.receiver;
                final PresenterView5 callbacks4 = (PresenterView5) this.argument;
                androidx.compose.runtime.Composer aVar6 = (androidx.compose.runtime.Composer) obj;
                NotificationDelayTimeSettingsScreenKt.NotificationDelayTimeSettingsScreen(state6, callbacks4, aVar6, AppUtils2.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            default:
                ((PagerItemProvider) this.receiver).Item(this.value, this.argument, (androidx.compose.runtime.Composer) obj, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
