/*
 * Composable lambda that draws a menu item's notification chevron from three values captured at
 * construction: state, whether the switch is checked and whether a notification is present.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToggleContent implements Function3 {
    public final int state;
    public final boolean isSwitchChecked;
    public final boolean hasNotification;

    public ToggleContent(int state, boolean isSwitchChecked, boolean hasNotification) {
        this.state = state;
        this.isSwitchChecked = isSwitchChecked;
        this.hasNotification = hasNotification;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return k(obj, obj2, obj3);
    }

    public final Object k(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        // The composer and changed mask are the second and third arguments. False is passed only
        // when changed masked with 0x11 equals 16, so changed 16 allows a skip, while changed 0
        // passes true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            MenuItemComposablesKt.drawNotificationChevron(this.state, this.isSwitchChecked, this.hasNotification, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
