/*
 * Re-invokes one of four screen composables with arguments captured at construction, taking the
 * composer and an unused integer when it is called as a Compose two-argument function. The kind
 * field picks the composable and decides how first and second are cast, so a kind that does not
 * match the stored objects throws ClassCastException. Every branch passes the stored change flags,
 * with bit 0 set, through updateChangedFlags before the call and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleHourFormat;
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistory;
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddressScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda46 implements Function2 {

    // Selects which screen composable this lambda re-invokes.
    public final int kind;

    /**
     * First argument of the chosen composable: a screen or view state, or the hour format in the
     * default branch.
     */
    public final Object first;

    /**
     * Second argument: a state holder, listener or SettingsView8, or a Modifier in the default
     * branch.
     */
    public final Object second;

    public final int changed;

    /**
     * The parameters arrive in a different order from the fields: changed comes second and kind
     * third.
     */
    public ScreenContentLambda46(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AutopilotEventHistory.ScreenState autopilotEventHistory$ScreenState = (AutopilotEventHistory.ScreenState) this.first;
                AutopilotEventHistoryState autopilotEventHistoryState = (AutopilotEventHistoryState) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets bit 0 of the stored flags; for example, stored 6 becomes 7
                // before updateChangedFlags adjusts it.
                int interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AutopilotEventHistoryScreenKt.screen(autopilotEventHistory$ScreenState, autopilotEventHistoryState, composer, interleaveBits);
                return Unit.INSTANCE;
            case 1:
                DryContactDevice.ViewState viewState = (DryContactDevice.ViewState) this.first;
                DryContactDevice.Listener callbacks = (DryContactDevice.Listener) this.second;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int interleaveBits2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DryContactDeviceScreenKt.DryContactDeviceScreen(viewState, callbacks, composer2, interleaveBits2);
                return Unit.INSTANCE;
            case 2:
                EditAddress.ViewState editAddress$ViewState = (EditAddress.ViewState) this.first;
                SettingsView8 settingsView8 = (SettingsView8) this.second;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int interleaveBits3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditAddressScreenKt.secondaryPhoneField(editAddress$ViewState, settingsView8, composer3, interleaveBits3);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here and renders the hour column.
            default:
                ScheduleHourFormat scheduleHourFormat = (ScheduleHourFormat) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int interleaveBits4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScheduleHourComposables.renderHourColumn(scheduleHourFormat, modifier, composer4, interleaveBits4);
                return Unit.INSTANCE;
        }
    }
}
