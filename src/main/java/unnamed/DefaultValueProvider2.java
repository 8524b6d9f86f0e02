/*
 * A no-argument function whose result is picked by the variant fixed at construction: a zero long,
 * a set of three fan modes, an analytics event followed by Unit, a random UUID, null, default
 * material3 Shapes, or default ViShapes.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode;

import java.util.Set;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

public final class DefaultValueProvider2 implements Function0 {
    public final int variant;

    public DefaultValueProvider2(int variant) {
        this.variant = variant;
    }

    /**
     * The time source is not kept; this constructor fixes variant 0, so invoke returns 0L.
     */
    public DefaultValueProvider2(AbstractLongTimeSource source) {
        this.variant = 0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return 0L;
            case 1:
                Lazy<Set<AirConditioningFanMode>> lazy = AirConditioningFanMode.modes;
                return kotlin.collections.ArraysKt.toSet(new AirConditioningFanMode[]{AirConditioningFanMode.Automatic.INSTANCE, AirConditioningFanMode.Manual.INSTANCE, AirConditioningFanMode.Silent.INSTANCE});
            case 2:
                // The event is sent again on every call, not once per instance.
                AnalyticsTracker.trackEvent("hems_energy_details_date_prev_selected");
                return Unit.INSTANCE;
            case 3:
                // A new UUID on each call, so two calls never return the same value.
                return UUID.randomUUID();
            case 4:
                return null;
            case 5:
                // material3 Shapes with its eight default sizes (ShapeDefaults).
                return new androidx.compose.material3.Shapes();
            // Any variant outside 0 to 5 returns a new ViShapes() (all defaults).
            default:
                return new ViShapes();
        }
    }
}
