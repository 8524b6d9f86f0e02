/*
 * One Function2 class backs nine Compose content lambdas. The constructor captures up to three
 * objects, the caller's changed mask and a selector. invoke casts the objects back to the types
 * the selected branch needs and calls that composable again with the Composer received as obj.
 * Every branch passes AppUtils2.interleaveBits(changed | 1) as the changed argument and returns
 * Unit.INSTANCE. The second invoke argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleTimelineBarVariant;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsScreen;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsView;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.deletesuccess.AccountManageDeleteSuccessFragment;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeListFragment;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettings;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlMode;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersFragment;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable content lambda; classId selects which screen content is rendered.
public final class ComposeContentLambda11 implements Function2 {
    /**
     * Selector read by invoke. Values 0 to 7 pick a specific screen, and any other value falls
     * through to the users-list branch.
     */
    public final int classId;
    /**
     * first, second and third are stored as Object and cast only inside invoke. If the objects
     * don't match what classId expects, nothing fails at construction; a ClassCastException
     * appears only when the lambda runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Mask received from the enclosing composable. Bit 0 is set with changed | 1 and the result
     * goes through interleaveBits before being passed on.
     */
    public final int changed;

    /**
     * Arguments arrive as first, second, third, changed and then selector. The fourth int is the
     * mask and the fifth picks the branch, so swapping them compiles but sends the call to a
     * different branch.
     */
    public ComposeContentLambda11(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0, 2, 4 and 7 and the default call renderContent on the object in first. Cases 1,
        // 3, 5 and 6 call a top-level composable function with all three captured objects.
        switch (this.classId) {
            case 0: {
                AccountManageDeleteSuccessFragment fragment = (AccountManageDeleteSuccessFragment) this.first;
                ViewState state = (ViewState) this.second;
                DeleteSuccessActions actions = (DeleteSuccessActions) this.third;
                Composer composer = (Composer) obj;
                AccountManageDeleteSuccessFragment.Companion companion = AccountManageDeleteSuccessFragment.companion;
                // For example, changed = 4 becomes 5 after the OR, and interleaveBits(5) is what
                // renderContent receives. If bit 0 is already set, the OR leaves the mask as it
                // is.
                fragment.renderContent(state, actions, composer, AppUtils2.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ActivateFullPotentialSettings.ScreenState screenState = (ActivateFullPotentialSettings.ScreenState) this.first;
                FullPotentialSettingsCallbacks eventListener = (FullPotentialSettingsCallbacks) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                // Here the modifier is the third argument, after the screen state and the event
                // listener.
                FullPotentialSettingsScreenKt.FullPotentialSettingsContent(screenState, eventListener, modifier, composer, AppUtils2.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComfortEnsuringModeListFragment fragment = (ComfortEnsuringModeListFragment) this.first;
                ComfortEnsuringModeList.ScreenState screenState = (ComfortEnsuringModeList.ScreenState) this.second;
                ComfortEnsuringModeList.ModeListActions clickListener = (ComfortEnsuringModeList.ModeListActions) this.third;
                Composer composer = (Composer) obj;
                ComfortEnsuringModeListFragment.Companion companion = ComfortEnsuringModeListFragment.companion;
                fragment.renderContent(screenState, clickListener, composer, AppUtils2.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Map categories = (Map) this.first;
                DiscoveryChannel.Category selectedCategory = (DiscoveryChannel.Category) this.second;
                Function1 onCategorySelected = (Function1) this.third;
                Composer composer = (Composer) obj;
                // The category map, the currently selected category and the selection callback are
                // passed through unchanged. Selection changes go out only through
                // onCategorySelected.
                DiscoveryChannelScreenKt.CategoryContent(categories, selectedCategory, onCategorySelected, composer, AppUtils2.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                DynamicAssistantInsightsScreen screen = (DynamicAssistantInsightsScreen) this.first;
                DynamicAssistantInsights.ScreenState screenState = (DynamicAssistantInsights.ScreenState) this.second;
                DynamicAssistantInsightsView callbacks = (DynamicAssistantInsightsView) this.third;
                Composer composer = (Composer) obj;
                DynamicAssistantInsightsScreen.Companion companion = DynamicAssistantInsightsScreen.companion;
                screen.renderContent(screenState, callbacks, composer, AppUtils2.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) this.first;
                HeatPumpDiagnostic.ViewState viewState = (HeatPumpDiagnostic.ViewState) this.second;
                HeatPumpDiagnostic.Callbacks callbacks = (HeatPumpDiagnostic.Callbacks) this.third;
                Composer composer = (Composer) obj;
                // Unlike cases 1 and 6, this composable takes the modifier as its first argument,
                // so the captured objects are stored in the order modifier, view state, callbacks.
                HeatPumpDiagnosticScreenKt.DiagnosticContent(modifier, viewState, callbacks, composer, AppUtils2.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ArrayList bars = (ArrayList) this.first;
                ScheduleTimelineBarVariant scheduleTimelineBarVariant = (ScheduleTimelineBarVariant) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                // The first object must be an ArrayList of timeline bars, and the modifier comes
                // third as in case 1.
                TimelineBarKt.ScheduleTimelineBar(bars, scheduleTimelineBarVariant, modifier, composer, AppUtils2.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                SelectControlModeFragment roomControlModeView = (SelectControlModeFragment) this.first;
                SelectControlMode.ScreenState screenState = (SelectControlMode.ScreenState) this.second;
                RoomControlModeView2 roomControlModeView2 = (RoomControlModeView2) this.third;
                Composer composer = (Composer) obj;
                // The first object is a SelectControlModeFragment even though the variable is
                // named roomControlModeView. Its renderContent receives the screen state and the
                // RoomControlModeView2 callback object.
                roomControlModeView.renderContent(screenState, roomControlModeView2, composer, AppUtils2.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            // Handles 8 and every other value not matched above, including negatives. A wrong
            // selector therefore ends up here and fails on the UsersFragment cast instead of being
            // ignored.
            default: {
                UsersFragment fragment = (UsersFragment) this.first;
                Users.ViewState viewState = (Users.ViewState) this.second;
                Users.UsersCallbacks callbacks = (Users.UsersCallbacks) this.third;
                Composer composer = (Composer) obj;
                UsersFragment.FragmentFactory fragmentFactory = UsersFragment.factory;
                fragment.renderContent(viewState, callbacks, composer, AppUtils2.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
