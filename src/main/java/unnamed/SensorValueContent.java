/*
 * A Compose restart lambda that draws SensorValueRow again for the captured details with updated
 * change flags.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SensorValueContent implements Function2 {
    public final SensorValueDetails $details;
    public final int $$changed;

    public SensorValueContent(SensorValueDetails sensorValueDetails, int i) {
        this.$details = sensorValueDetails;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced into the saved changed flags before updateChangedFlags, as the Compose
        // runtime does when a composable is recomposed from its restart lambda.
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SensorValueComposablesKt.SensorValueRow(this.$details, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
