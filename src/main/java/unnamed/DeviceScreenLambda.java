/*
 * Composable callback that takes a Composer and an Integer and renders label with one of two
 * composables picked by classId. classId 0 selects the bullet item and every other value selects
 * the device title. It returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelectionScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDeviceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceScreenLambda implements Function2 {
    public final int classId;
    public final String label;

    public DeviceScreenLambda(String str, int i, int i2) {
        this.classId = i2;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        String str = this.label;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                AirConditioningPowerSelectionScreenKt.BulletItem(str, aVar, AppUtils2.interleaveBits(1));
                break;
            default:
                ZigbeeDeviceScreenKt.ZigbeeDeviceTitle(str, aVar, AppUtils2.interleaveBits(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
