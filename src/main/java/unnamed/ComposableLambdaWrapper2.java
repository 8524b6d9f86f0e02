/*
 * Bridges Compose recomposition to seven composable calls. Each instance captures up to three
 * objects plus the changed flags. When invoke is called with a composer and an Integer, it casts
 * those objects to the types its kind expects and renders. Kind picks the target: account
 * deletion, circuit room influence, phone number editing, a heat-pump diagnostic entry, a
 * lifecycle observer, firmware update info or, for any other kind, smart charging. Every branch
 * returns Unit and passes the composer through unchanged.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDeleteScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.VCSSmartCharging;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluence;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluenceFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateInfo;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * These are the changed-flag bits captured at creation; every branch forces bit 0 on before
     * handing them to AppUtils2.interleaveBits.
     */
    public final int changedFlags;

    // selects which composable is invoked
    public final int kind;

    /**
     * General constructor. The caller must supply first, second and third in the order the chosen
     * kind casts them, because a mismatch only fails later, with ClassCastException inside invoke.
     */
    public ComposableLambdaWrapper2(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Diagnostic-entry constructor that fixes kind 3. It stores the modifier in third and the two
     * strings in first and second, matching the order case 3 unpacks them.
     */
    public ComposableLambdaWrapper2(androidx.compose.ui.Modifier modifier, String first, String second, int changedFlags) {
        this.kind = 3;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0:
                AccountManageDelete.ScreenState deleteScreenState = (AccountManageDelete.ScreenState) first;
                ConnectionSession connectionSession = (ConnectionSession) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;

                ((Integer) flags).getClass();
                // The incoming flags are only cast and null-checked, so a null or non-Integer
                // value throws before rendering; the stored changedFlags are used instead, with
                // bit 0 forced on, so a stored 6 becomes 7 before interleaving.
                int updated = AppUtils2.interleaveBits(changedFlags | 1);

                AccountManageDeleteScreenKt.AccountManageDeleteScreen(deleteScreenState, connectionSession, modifier, (androidx.compose.runtime.Composer) composer, updated);
                return kotlin.Unit.INSTANCE;
            case 1:
                CircuitRoomInfluenceFragment fragment = (CircuitRoomInfluenceFragment) first;
                CircuitRoomInfluence.ScreenState influenceScreenState = (CircuitRoomInfluence.ScreenState) second;
                ItemListener presenter = (ItemListener) third;

                ((Integer) flags).getClass();
                int circuitUpdated = AppUtils2.interleaveBits(changedFlags | 1);

                // Touching the companion only makes a null companion throw before the fragment
                // renders; its value is otherwise unused.
                CircuitRoomInfluenceFragment.INSTANCE.getClass();

                fragment.renderContent(influenceScreenState, presenter, (androidx.compose.runtime.Composer) composer, circuitUpdated);
                return Unit.INSTANCE;
            case 2:
                EditPhoneNumberFragment numberFragment = (EditPhoneNumberFragment) first;
                EditPhoneNumber.ScreenState numberScreenState = (EditPhoneNumber.ScreenState) second;
                EditPhoneNumber.EditPhoneNumberActions numberActions = (EditPhoneNumber.EditPhoneNumberActions) third;

                ((Integer) flags).getClass();
                int phoneUpdated = AppUtils2.interleaveBits(changedFlags | 1);

                EditPhoneNumberFragment.Companion.getClass();

                numberFragment.renderContent(numberScreenState, numberActions, (androidx.compose.runtime.Composer) composer, phoneUpdated);
                return Unit.INSTANCE;
            case 3:
                ((Integer) flags).getClass();
                // This reuses the variable declared in case 0; all cases share the one
                // switch-block scope, so no new declaration is needed here.
                updated = AppUtils2.interleaveBits(changedFlags | 1);

                // DiagnosticEntry takes the flags and composer first, then the modifier from third
                // and the two strings from first and second.
                HeatPumpDiagnosticScreenKt.DiagnosticEntry(updated, (androidx.compose.runtime.Composer) composer, (androidx.compose.ui.Modifier) third, (String) first, (String) second);
                return Unit.INSTANCE;
            case 4:
                LifecycleOwner owner = (LifecycleOwner) first;
                LifecycleHolder3 lifecycleHolder3 = (LifecycleHolder3) second;
                Function1 function1 = (Function1) third;

                ((Integer) flags).getClass();
                updated = AppUtils2.interleaveBits(changedFlags | 1);

                // Case 4 passes its function to a lifecycle-observing composable together with the
                // owner and holder taken from first and second.
                LifecycleEffects.ObserveLifecycle(owner, lifecycleHolder3, function1, (androidx.compose.runtime.Composer) composer, updated);
                return Unit.INSTANCE;
            case 5:
                SrcFirmwareUpdateInfoFragment infoFragment = (SrcFirmwareUpdateInfoFragment) first;
                SrcFirmwareUpdateInfo.ScreenState infoScreenState = (SrcFirmwareUpdateInfo.ScreenState) second;
                SrcFirmwareUpdateInfo.Listener listener = (SrcFirmwareUpdateInfo.Listener) third;

                ((Integer) flags).getClass();
                int firmwareUpdated = AppUtils2.interleaveBits(changedFlags | 1);

                SrcFirmwareUpdateInfoFragment.Companion.getClass();

                infoFragment.renderContent(infoScreenState, listener, (androidx.compose.runtime.Composer) composer, firmwareUpdated);
                return Unit.INSTANCE;
            // The default case serves kind 6 and any kind outside 0 to 5; an unexpected kind still
            // attempts the smart-charging casts and throws ClassCastException if the captured
            // objects differ.
            default:
                VehicleChargingSmartChargingFragment chargingSmartChargingFragment = (VehicleChargingSmartChargingFragment) first;

                VCSSmartCharging.ViewState viewState = (VCSSmartCharging.ViewState) second;
                ViewCallbacks9 callbacks = (ViewCallbacks9) third;

                ((Integer) flags).getClass();
                int chargingUpdated = AppUtils2.interleaveBits(changedFlags | 1);

                chargingSmartChargingFragment.renderContent(viewState, callbacks, (androidx.compose.runtime.Composer) composer, chargingUpdated);
                return Unit.INSTANCE;
        }
    }
}
