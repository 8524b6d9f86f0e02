/*
 * Calls SensorValueComposables.SensorValueItem again when Compose restarts its scope. It replays
 * the captured sensor value, click callback and change mask, together with the Composer that
 * Compose passes as the first invoke argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValue;
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SensorValueComposables.SensorValueItem: re-runs it with the values it was composed with.
 */
public final class ItemRestartLambda implements Function2 {
    public final SensorValue sensorValue;
    public final Function1<? super SensorValueDetails, Unit> onClick;
    /**
     * Change mask from the original call. It is reused on every restart with its lowest bit set.
     */
    public final int changed;

    public ItemRestartLambda(SensorValue sensorValue, Function1<? super SensorValueDetails, Unit> onClick, int changed) {
        this.sensorValue = sensorValue;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets the lowest bit, which Compose reads as a forced call, before
        // updateChangedFlags normalises the mask. The second invoke argument is ignored.
        SensorValueComposables.SensorValueItem(this.sensorValue, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
