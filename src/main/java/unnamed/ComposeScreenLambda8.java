/*
 * Packages the arguments of one of six composable calls so the call can be replayed as a
 * two-argument Kotlin function taking a Composer and an Integer. invoke casts first, second and
 * third back to the types the chosen kind expects and forwards the Composer. It also passes the
 * stored flags, with bit 0 set, through AppUtils2.interleaveBits. Each branch returns
 * Unit.INSTANCE. The general constructor leaves the meaning of the three slots to kind. The
 * SelectControlMode constructor fixes kind 3 and places its arguments in the slots that branch
 * reads.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.wifiextendedinstruction.WifiCommissioningExtendedInstructionFragment;
import com.zenbetor.vicare.screen.settings.Settings;
import com.zenbetor.vicare.screen.settings.SettingsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperation;
import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperationFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlMode;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenLambda8 implements Function2 {
    /**
     * 0 is the context menu host, 1 the label row, 2 the DHW operation screen, 3 the room control
     * mode screen and 4 the settings screen; any other value renders the Wi-Fi extended
     * instruction screen.
     */
    public final int kind;
    public final Object first;
    /**
     * Stored as given. invoke never changes the field but ORs in bit 0 on every call.
     */
    public final int changedFlags;
    public final Object second;
    public final Object third;

    /**
     * Slots are filled in the order first, second, third, but each kind gives them its own types.
     * For example kind 2 expects a DhwOperationFragment, a DhwOperation.ScreenState and
     * DhwOperationActions.
     */
    public ComposeScreenLambda8(Object composableEntry, Object data, Object layoutInfo, int changedFlags, int arg) {
        this.kind = arg;
        this.first = composableEntry;
        this.second = data;
        this.third = layoutInfo;
        this.changedFlags = changedFlags;
    }

    /**
     * The modifier goes into first and the state and view into second and third, matching how case
     * 3 reads them back.
     */
    public ComposeScreenLambda8(SelectControlMode.ScreenState screenState, RoomControlModeView2 view, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.kind = 3;
        this.second = screenState;
        this.third = view;
        this.first = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument must be a non-null Integer. It is checked but never read, so only the
     * stored flags reach the composable.
     */
    @Override
    public final Object invoke(Object composer, Object forceRedraw) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                androidx.compose.runtime.CompositionLocal composableEntry = (androidx.compose.runtime.CompositionLocal) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                ((Integer) forceRedraw).getClass();
                // Bit 0 is forced on before the conversion: stored flags of 6 become 7, while 7
                // stays 7.
                ContextMenuHostKt.ContextMenuHost(modifier, composableEntry, content, composer1, AppUtils2.interleaveBits(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.first;
                List itemRows = (List) this.second;
                Function3 itemContent = (Function3) this.third;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) forceRedraw).getClass();
                StepBadge.showLabelRow(modifier2, itemRows, itemContent, composer2, AppUtils2.interleaveBits(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                DhwOperationFragment fragment = (DhwOperationFragment) this.first;
                DhwOperation.ScreenState screenState = (DhwOperation.ScreenState) this.second;
                DhwOperationActions actions = (DhwOperationActions) this.third;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) forceRedraw).getClass();
                fragment.renderContent(screenState, actions, composer3, AppUtils2.interleaveBits(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                SelectControlMode.ScreenState screenState2 = (SelectControlMode.ScreenState) this.second;
                RoomControlModeView2 view2 = (RoomControlModeView2) this.third;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.first;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                ((Integer) forceRedraw).getClass();
                int newFlags = this.changedFlags | 1;
                SelectControlModeScreens.SelectControlModeScreen(screenState2, view2, modifier3, composer4, AppUtils2.interleaveBits(newFlags));
                return Unit.INSTANCE;
            case 4:
                SettingsFragment fragment2 = (SettingsFragment) this.first;
                Settings.ViewState viewState = (Settings.ViewState) this.second;
                SettingsFilterView filterView = (SettingsFilterView) this.third;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composer;
                ((Integer) forceRedraw).getClass();
                SettingsFragment.Companion companion = SettingsFragment.companion;
                fragment2.renderContent(viewState, filterView, composer5, AppUtils2.interleaveBits(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 4 lands here. It only works if the slots hold the Wi-Fi
            // instruction types; otherwise the casts below throw ClassCastException.
            default:
                WifiCommissioningExtendedInstructionFragment fragment3 = (WifiCommissioningExtendedInstructionFragment) this.first;
                ExtendedInstruction.ViewState viewState2 = (ExtendedInstruction.ViewState) this.second;
                ExtendedInstruction.ViewAction action = (ExtendedInstruction.ViewAction) this.third;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composer;
                ((Integer) forceRedraw).getClass();
                fragment3.renderContent(viewState2, action, composer6, AppUtils2.interleaveBits(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
