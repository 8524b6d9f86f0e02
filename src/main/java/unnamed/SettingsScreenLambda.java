/*
 * Wraps one of two settings-screen composable calls as a Function2 taking a Composer and an
 * Integer, so the call can be made later with the captured arguments. The constructor used fixes
 * kind. The first constructor captures a SilentOutdoorUnitMode and a Function0 for
 * SilentOutdoorUnitRow. The second captures a String and a Pair for DelayTimePicker.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettingsScreenKt;
import com.zenbetor.vicare.screen.details.airconditioning.settings.SilentOutdoorUnitMode;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettingsScreenKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenLambda implements Function2 {
    public final int kind;
    public final Object value;
    /**
     * Holds the Function0 action when kind is 0 and the Pair when kind is 1; invoke casts it to
     * match.
     */
    public final           Object extra;
    public final List items;
    public final Function1 onSelected;

    public SettingsScreenLambda(final List items, final SilentOutdoorUnitMode value, final Function1 onSelected, final Function0 action, final int flags) {
        this.kind = 0;
        this.items = items;
        this.value = value;
        this.onSelected = onSelected;
        this.extra = action;
    }

    public SettingsScreenLambda(final String value, final Pair extra, final List items, final Function1 onSelected, final int flags) {
        this.kind = 1;
        this.value = value;
        this.extra = extra;
        this.items = items;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        int kind = this.kind;
        switch(kind) {
            case 0:
            {
                SilentOutdoorUnitMode value = (SilentOutdoorUnitMode) this.value;
                Function0 action = (Function0)this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
                ((Integer)second).getClass();
                int updatedFlags = AppUtils2.interleaveBits(1);
                AirConditioningDetailsSettingsScreenKt.SilentOutdoorUnitRow(items, value, onSelected, action, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            // Any kind other than 0 takes this branch; only the second constructor produces such a
            // kind, so the String and Pair casts hold.
            default:
            {
                String value = (String) this.value;
                Pair extra = (Pair)this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
                ((Integer)second).getClass();
                int updatedFlags = AppUtils2.interleaveBits(1);
                NotificationDelayTimeSettingsScreenKt.DelayTimePicker(value, extra, items, onSelected, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
