/*
 * Replays one of nine screen composables from stored arguments: the constructor records three
 * arguments, the flags and a case number, and invoke casts the arguments to the types of that case
 * and calls the matching function with the composer it receives. Cases 0, 2, 3, 4, 6 and the
 * default call renderContent on first; cases 1, 5 and 7 call top-level content functions. Each
 * case returns Unit, so the switch never falls through.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadeFragment;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenHost;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettings;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettingsScreen;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelection;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelectionScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRoomsViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstructionFragment;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCode;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several screen composables; caseId selects the screen.
public final class ScreenContentLambda10 implements Function2 {
    /**
     * Selects the target: 0 full-potential overview, 1 power selection, 2 app settings, 3 battery
     * cascade, 4 extended instruction, 5 find-QR content, 6 help center host, 7 help center
     * content. Every other value falls to reference rooms.
     */
    public final int caseId;
    /**
     * The meaning of first, second and third depends on caseId. Usually they are host, state and
     * actions, but cases 5 and 7 use state, actions and modifier.
     */
    public final Object first;
    /**
     * second and third are cast only inside invoke, so a value of the wrong type given to the
     * constructor shows up as ClassCastException on the first replay, not at construction.
     */
    public final Object second;
    public final Object third;
    /**
     * These are the flags from the original call. They are reused on every restart instead of the
     * flags passed to invoke.
     */
    public final int changedFlags;

    /**
     * caseId comes last here, unlike in the field order; for example new
     * ScreenContentLambda10(fragment, state, actions, flags, 3) replays the battery cascade
     * screen.
     */
    public ScreenContentLambda10(Object first, Object second, Object third, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * flagsArg is only unboxed, so a null flagsArg throws NullPointerException. Every case sets
     * bit 0 of changedFlags before AppUtils2.interleaveBits and passes the stored arguments
     * unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The fields are read once into locals before the switch; each case then casts these same
        // values to its own types.
        int caseId = this.caseId;
        int changedFlags = this.changedFlags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only the stored caseId picks the branch; nothing passed to invoke can choose a different
        // screen.
        switch (caseId) {
            case 0:
                {
                    // These casts throw ClassCastException when the stored arguments were built
                    // for another caseId, for example a battery cascade fragment stored with
                    // caseId 0.
                    ActivateFullPotentialOverviewFragment screen = (ActivateFullPotentialOverviewFragment) first;
                    ActivateFullPotentialOverview.ScreenState state = (ActivateFullPotentialOverview.ScreenState) second;
                    ActivateFullPotentialOverview.Actions actions = (ActivateFullPotentialOverview.Actions) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    ActivateFullPotentialOverviewFragment.Companion companion = ActivateFullPotentialOverviewFragment.Companion;
                    // changedFlags | 1 turns, for example, stored flags 6 into 7 before
                    // interleaveBits; the flags given to this invoke take no part in it.
                    screen.renderContent(state, actions, composer, AppUtils2.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Here first is a host that is passed on as the first argument of a top-level
                    // function, not the receiver of a renderContent call.
                    PowerSelectionHost host = (PowerSelectionHost) first;
                    AirConditioningPowerSelection.ViewState state = (AirConditioningPowerSelection.ViewState) second;
                    PowerSelectionActions actions = (PowerSelectionActions) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // The call keeps the stored order: host, state and actions, then the composer
                    // of this invoke and the derived flags.
                    AirConditioningPowerSelectionScreenKt.PowerSelectionContent(host, state, actions, composer,
                            AppUtils2.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Same shape as case 0 with the app settings types: first is the receiver, and
                    // second and third are its arguments.
                    AppSettingsScreen screen = (AppSettingsScreen) first;
                    AppSettings.ViewState state = (AppSettings.ViewState) second;
                    AppSettings.Actions actions = (AppSettings.Actions) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    AppSettingsScreen.Companion companion = AppSettingsScreen.Companion;
                    // The receiver here is an AppSettingsScreen, so this renderContent is that
                    // screen's method, not a fragment's.
                    screen.renderContent(state, actions, composer, AppUtils2.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BatteryCascadeFragment screen = (BatteryCascadeFragment) first;
                    BatteryCascade.ViewState state = (BatteryCascade.ViewState) second;
                    BatteryCascade.Actions actions = (BatteryCascade.Actions) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    BatteryCascadeFragment.Companion companion = BatteryCascadeFragment.Companion;
                    // Worked flags value: a stored 0 becomes 1, so only bit 0 is set when
                    // interleaveBits receives it.
                    screen.renderContent(state, actions, composer, AppUtils2.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ExtendedInstructionFragment fragment = (ExtendedInstructionFragment) first;
                    ExtendedInstruction.ViewState state = (ExtendedInstruction.ViewState) second;
                    ExtendedInstruction.Actions actions = (ExtendedInstruction.Actions) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The composer is the one passed to this invoke, since no composer is stored,
                    // so each replay renders into the composition that runs it.
                    fragment.renderContent(state, actions, composer, AppUtils2.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Unlike most cases, the state comes first and a modifier third.
                    FindQrCode.ScreenState state = (FindQrCode.ScreenState) first;
                    FindQrCode.Actions actions = (FindQrCode.Actions) second;
                    // The modifier is stored like the other arguments, so every replay uses the
                    // modifier of the original call.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // FindQrCodeScreen takes state, actions and modifier in the stored order, so
                    // no argument is reordered.
                    FindQrCodeScreenKt.FindQrCodeScreen(state, actions, modifier, composer,
                            AppUtils2.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Cases 6 and 7 share HelpCenter.ScreenState and HelpCenter.Actions; 6 passes
                    // them to the host's renderContent, 7 passes them to HelpCenterContent with a
                    // modifier.
                    HelpCenterScreenHost screen = (HelpCenterScreenHost) first;
                    HelpCenter.ScreenState state = (HelpCenter.ScreenState) second;
                    HelpCenter.Actions actions = (HelpCenter.Actions) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    HelpCenterScreenHost.Companion companion = HelpCenterScreenHost.Companion;
                    screen.renderContent(state, actions, composer, AppUtils2.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Same ordering as case 5: state, actions, modifier.
                    HelpCenter.ScreenState state = (HelpCenter.ScreenState) first;
                    // Here second holds the actions, whereas case 6 takes them from third.
                    HelpCenter.Actions actions = (HelpCenter.Actions) second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // HelpCenterContent is called directly with no host, so this case needs no
                    // HelpCenterScreenHost instance.
                    HelpCenterScreenKt.HelpCenterContent(state, actions, modifier, composer,
                            AppUtils2.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // Any caseId outside 0 to 7, including negative values, lands here. A new screen needs
            // its own case before default, or its arguments are cast to the reference-rooms types
            // and fail.
            default:
                {
                    // In this fallback first must be a ReferenceRoomsViewModel; it is the receiver
                    // of renderContent, as the screens are in cases 0, 2 and 3.
                    ReferenceRoomsViewModel viewModel = (ReferenceRoomsViewModel) first;
                    ReferenceRooms.ScreenState screenState = (ReferenceRooms.ScreenState) second;
                    ReferenceRoomsActions referenceRoomsActions = (ReferenceRoomsActions) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    ReferenceRoomsViewModel.Companion companion = ReferenceRoomsViewModel.Companion;
                    // As in the other instance cases, the stored state and actions are passed
                    // unchanged, with the composer of this invoke and flags derived from the
                    // stored changedFlags.
                    viewModel.renderContent(screenState, referenceRoomsActions, composer,
                            AppUtils2.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
