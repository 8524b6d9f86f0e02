/*
 * Packs five different Compose screen calls into one Function2 so the call can be stored and run
 * again later with a Composer. The int classId chooses which screen function or renderScreen
 * method invoke calls, and the three Object fields hold that call's captured arguments. Every
 * branch casts the second argument to Integer, which throws on null or on any other type, and
 * otherwise ignores it. Each branch passes on the Composer it receives as the first argument,
 * together with flags that updateChangedFlags computes from the stored changed value with its
 * lowest bit set.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEdit;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEditScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetails;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetailsFragment;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCode;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCodeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda10 implements Function2 {
    /**
     * Branch selector read by invoke: 0 calls the account edit screen, 1 the dry contact device
     * fragment, 2 the find QR code screen, 3 the heat pump diagnostic screen, and any other value
     * the leakage sensor details fragment.
     */
    public final int classId;
    public final Object third;
    public final Object first;
    public final Object second;
    /**
     * Flag bits captured with the arguments; invoke ORs in 1 before passing them through
     * updateChangedFlags, so the value 4 becomes 5 before that call.
     */
    public final int changed;

    /**
     * General constructor. What first, second and third mean depends on classId. A mismatched
     * pairing is not caught here and only fails with ClassCastException when invoke runs.
     */
    public ComposeScreenLambda10(Object first, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                AccountEditScreenKt.Screen((AccountEdit.ScreenState) this.first, (AccountEditActions) this.second, (androidx.compose.ui.Modifier) this.third, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ((DryContactDeviceFragment) this.first).renderScreen((DryContactDevice.ViewState) this.second, (DryContactDevice.Listener) this.third, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                FindQrCodeScreen.ScreenFactory screenFactory = FindQrCodeScreen.factory;
                ((FindQrCodeScreen) this.first).renderScreen((FindQrCode.ScreenState) this.second, (FindQrCode.Actions) this.third, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                // Here third holds the Modifier and goes first in the call, which matches the
                // dedicated constructor below that stores the modifier in third.
                HeatPumpDiagnosticScreenKt.DiagnosticScreen((androidx.compose.ui.Modifier) this.third, (HeatPumpDiagnostic.ViewState) this.first, (HeatPumpDiagnostic.Actions) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                LeakageSensorDetailsFragment.ViewModelFactory viewModelFactory = LeakageSensorDetailsFragment.factory;
                ((LeakageSensorDetailsFragment) this.first).renderScreen((LeakageSensorDetails.ViewState) this.second, (LeakageSensorDetails.DetailsListener) this.third, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Dedicated constructor for the heat pump diagnostic branch. It fixes classId at 3 and stores
     * the modifier in third, the view state in first and the actions in second, which are the
     * slots case 3 of invoke reads.
     */
    public ComposeScreenLambda10(androidx.compose.ui.Modifier modifier, HeatPumpDiagnostic.ViewState viewState, HeatPumpDiagnostic.Actions actions, int changed) {
        this.classId = 3;
        this.third = modifier;
        this.first = viewState;
        this.second = actions;
        this.changed = changed;
    }
}
