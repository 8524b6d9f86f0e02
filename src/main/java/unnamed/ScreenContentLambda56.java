/*
 * Composable lambda that re-runs one of six screen-content calls with the three arguments it
 * captured. The id chosen at construction picks which call runs. The composer arrives as the first
 * argument, and the second argument is unboxed but not used. Each call receives the captured
 * changed flags, with the lowest bit set, passed through AppUtils2.interleaveBits. Every branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsFragment;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDayScreenKt;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNoticeFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelector;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda56 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own cases, and any other value falls
     * through to the tariffs entry screen.
     */
    public final int id;
    /**
     * first, second and third hold different types for each id, and invoke casts them. If they do
     * not match the id, a ClassCastException is thrown.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Flags captured when the lambda was built; invoke sets bit 0 before forwarding them.
     */
    public final int changed;

    public ScreenContentLambda56(Object first, Object second, Object third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

//--------------------------------------------------------------------------------------------------------------

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        // Each branch reinterprets the same three captured objects according to the id.
        switch ( id ) {
            // Air conditioning details: fragment, view state and listener.
            case 0:

                AirConditioningDetailsFragment this$0 = (AirConditioningDetailsFragment) first;
                AirConditioningDetails.ViewState state = (AirConditioningDetails.ViewState) second;
                AirConditioningDetails.AirConditioningDetailsListener listener = (AirConditioningDetails.AirConditioningDetailsListener) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();

                AirConditioningDetailsFragment.ScreenFactory screenFactory = AirConditioningDetailsFragment.factory;
                // changed | 1 sets the lowest bit; for example, changed = 6 passes 7 on to
                // interleaveBits.
                this$0.Content(state, listener, composer, AppUtils2.interleaveBits(changed | 1));

                return Unit.INSTANCE;

            // Day phase list: box scope, time periods and click handler.
            case 1:

                ConstraintsBoxScope this_BoxWithConstraints = (ConstraintsBoxScope) first;
                List timePeriods = (List) second;
                Function1 onClick = (Function1) third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();

                AirConditioningTimeProgramDayScreenKt.PhaseList(this_BoxWithConstraints, timePeriods, onClick, composer2, AppUtils2.interleaveBits(changed | 1));

                return Unit.INSTANCE;

            // Control mode room selector: fragment, screen state and listener.
            case 2:

                ControlModeRoomSelectorFragment this$02 = (ControlModeRoomSelectorFragment) first;
                ControlModeRoomSelector.ScreenState state2 = (ControlModeRoomSelector.ScreenState) second;
                RoomControlModeViewListener listener2 = (RoomControlModeViewListener) third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();

                this$02.renderContent(state2, listener2, composer3, AppUtils2.interleaveBits(changed | 1));

                return Unit.INSTANCE;

            // Room list: rooms, selected room types and modifier, passed straight to RoomList.
            case 3:

                List roomList = (List) first;
                List selectedRoomTypes = (List) second;
                Modifier modifier = (Modifier) third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();

                RoomListKt.RoomList(roomList, selectedRoomTypes, modifier, composer4, AppUtils2.interleaveBits(changed | 1));

                return Unit.INSTANCE;

            // Software update notice: fragment, view state and listener.
            case 4:

                SoftwareUpdateNoticeFragment this$03 = (SoftwareUpdateNoticeFragment) first;
                SoftwareUpdateNotice.ViewState state3 = (SoftwareUpdateNotice.ViewState) second;
                SoftwareUpdateNoticeViewListener listener3 = (SoftwareUpdateNoticeViewListener) third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();

                SoftwareUpdateNoticeFragment.Companion companion = SoftwareUpdateNoticeFragment.companion;
                this$03.renderScreen(state3, listener3, composer5, AppUtils2.interleaveBits(changed | 1));

                return Unit.INSTANCE;

            // Tariffs entry: fragment, view state and actions. Reached by id 5 and by any other
            // unmatched id.
            default:

                TariffsEntryFragment this$04 = (TariffsEntryFragment) first;
                TariffsEntry.ViewState state4 = (TariffsEntry.ViewState) second;
                TariffsEntry.TariffsEntryActions callback = (TariffsEntry.TariffsEntryActions) third;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();

                this$04.renderScreen(state4, callback, composer6, AppUtils2.interleaveBits(changed | 1));

                return Unit.INSTANCE;
        }
    }
}
