/*
 * Packs up to three captured values, an int of flags and a case number into one Function2, so that
 * each composable content function listed in invoke can be called again with the same arguments.
 * invoke reads only its first argument, cast to the Composer. It then switches on caseIndex to
 * decide how first, second and third are cast and in which parameter order they are passed. Most
 * cases pass the stored flags, with the low bit set and converted by AppUtils2.interleaveBits, as
 * the int argument; cases 3 and 4 differ, as noted there. Every case returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.compose.ui.bullet.TimelinePosition;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgram;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgramFragment;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationFragment;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEdit;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEditFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelection;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelectionFragment;
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChange;
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRoomsComposables;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreferenceHost;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelection;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker2 implements Function2 {
    /**
     * Its type depends on caseIndex: a fragment or host in cases 0, 1, 2, 5, 7 and 8, the timeline
     * position in 3, the composable lambda in 4, and a screen state in 6 and the default case.
     */
    public final Object first;
    /**
     * Holds a view or screen state in cases 0, 1, 2, 5, 7 and 8, a Modifier in 3, the lambda's
     * first argument in 4, a room picker in 6 and screen callbacks in the default case.
     */
    public final Object second;
    /**
     * Holds the navigator, view, listener, callbacks or actions in the fragment cases, the content
     * lambda in 3, the lambda's second argument in 4 and a Modifier in 6 and the default case.
     */
    public final Object third;
    /**
     * In case 3 this value is passed unchanged as the first argument of TimelineBulletIcon instead
     * of being converted into the final int argument.
     */
    public final int flags;
    /**
     * Selects the branch in invoke: 0 to 8 have their own cases, and any other value runs the
     * theme selection default.
     */
    public final int caseIndex;

    /**
     * The caller must pick the caseIndex that matches the types passed, since invoke casts without
     * checking and a mismatch fails with a ClassCastException.
     */
    public ComposeLambdaInvoker2(Object first, Object second, Object third, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Always selects case 3 and stores $flags in flags, with the bullet position, modifier and
     * content as the three captured values.
     */
    public ComposeLambdaInvoker2(int $flags, TimelinePosition timelineBullets, Modifier modifier, ComposableLambdaImpl content, int configuration) {
        this.caseIndex = 3;
        this.flags = $flags;
        this.first = timelineBullets;
        this.second = modifier;
        this.third = content;
    }

    @Override
    public final Object invoke(Object object, Object p2) {
        int caseIndex = this.caseIndex;
        int flags = this.flags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                AccountEditFragment fragment = (AccountEditFragment) first;
                AccountEdit.ScreenState state = (AccountEdit.ScreenState) second;
                AccountEditNavigator navigator = (AccountEditNavigator) third;
                // The Composer arrives as invoke's first argument; the second argument is not read
                // in any case.
                Composer composer = (Composer) object;
                AccountEditFragment.Companion companion = AccountEditFragment.Companion;
                fragment.drawContent(state, navigator, composer, AppUtils2.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                AirConditioningPowerSelectionFragment fragment = (AirConditioningPowerSelectionFragment) first;
                AirConditioningPowerSelection.ViewState state = (AirConditioningPowerSelection.ViewState) second;
                VolumePriceEditView view = (VolumePriceEditView) third;
                Composer composer = (Composer) object;
                AirConditioningPowerSelectionFragment.Companion companion = AirConditioningPowerSelectionFragment.Companion;
                // Here the converted flags come first and the state last, unlike the fragment
                // calls in cases 0, 2, 5 and 8.
                fragment.showContent(AppUtils2.interleaveBits(flags | 1), view, composer, state);
                return Unit.INSTANCE;
            }
            case 2: {
                AirConditioningTimeProgramFragment fragment = (AirConditioningTimeProgramFragment) first;
                AirConditioningTimeProgram.ViewState state = (AirConditioningTimeProgram.ViewState) second;
                AirConditioningTimeProgram.Listener listener = (AirConditioningTimeProgram.Listener) third;
                Composer composer = (Composer) object;
                AirConditioningTimeProgramFragment.Companion companion = AirConditioningTimeProgramFragment.Companion;
                fragment.renderContent(state, listener, composer, AppUtils2.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                TimelinePosition position = (TimelinePosition) first;
                Modifier modifier = (Modifier) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) object;
                // Case 3 converts the constant 3073 for this value instead of the stored flags.
                int changed = AppUtils2.interleaveBits(3073);
                AutopilotEventHistoryBullets.TimelineBulletIcon(this.flags, position, modifier, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) first;
                Composer composer = (Composer) object;
                // Case 4 forwards second and third as the lambda's two arguments and sets the low
                // bit after conversion rather than before; for flags 6 it passes interleaveBits(6)
                // | 1, not interleaveBits(7).
                content.invoke(second, third, composer, AppUtils2.interleaveBits(flags) | 1);
                return Unit.INSTANCE;
            }
            case 5: {
                GatewayDescriptionChangeFragment fragment = (GatewayDescriptionChangeFragment) first;
                GatewayDescriptionChange.ViewState state = (GatewayDescriptionChange.ViewState) second;
                GatewayDescriptionChange.GatewayDescriptionChangeCallbacks callbacks = (GatewayDescriptionChange.GatewayDescriptionChangeCallbacks) third;
                Composer composer = (Composer) object;
                GatewayDescriptionChangeFragment.Companion companion = GatewayDescriptionChangeFragment.Companion;
                fragment.renderScreen(state, callbacks, composer, AppUtils2.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ManageReferenceRooms.ScreenState state = (ManageReferenceRooms.ScreenState) first;
                RoomPickerView roomPicker = (RoomPickerView) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) object;
                ManageReferenceRoomsComposables.ManageReferenceRoomsScreen(state, roomPicker, modifier, composer, AppUtils2.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                SavingsActivationFragment fragment = (SavingsActivationFragment) first;
                SavingsActivation.ScreenState state = (SavingsActivation.ScreenState) second;
                SavingsActivationView view = (SavingsActivationView) third;
                Composer composer = (Composer) object;
                SavingsActivationFragment.Companion companion = SavingsActivationFragment.Companion;
                // As in case 1, the converted flags come first and the state last.
                fragment.ScreenContent(AppUtils2.interleaveBits(flags | 1), view, composer, state);
                return Unit.INSTANCE;
            }
            case 8: {
                SoftwareUpdatesNotificationPreferenceHost host = (SoftwareUpdatesNotificationPreferenceHost) first;
                SoftwareUpdatesNotificationPreference.ViewState state = (SoftwareUpdatesNotificationPreference.ViewState) second;
                SoftwareUpdatesNotificationPreference.ScreenActions actions = (SoftwareUpdatesNotificationPreference.ScreenActions) third;
                Composer composer = (Composer) object;
                SoftwareUpdatesNotificationPreferenceHost.Companion companion = SoftwareUpdatesNotificationPreferenceHost.Companion;
                host.screenContent(state, actions, composer, AppUtils2.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for caseIndex 9 and for any other value outside 0 to 8.
            default: {
                ThemeSelection.ScreenState state = (ThemeSelection.ScreenState) first;
                ThemeSelection.ScreenCallbacks callbacks = (ThemeSelection.ScreenCallbacks) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) object;
                ThemeSelectionComposablesKt.ThemeSelectionScreen(state, callbacks, modifier, composer, AppUtils2.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
