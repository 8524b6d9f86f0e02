/*
 * Function0 whose id picks one result: a two-mode air conditioning set, a new analysis tile
 * adapter, a new history adapter, null, Unit, the float 1.0, or a shared default value.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.impl.TileAdapter;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.energy.BaseHistoryFragment;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode;

import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyConstantSupplier implements Function0 {
    public final int id;

    public LazyConstantSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 build a new object on each call; the other ids return shared values or null.
        switch (this.id) {
            case 0: {
                Lazy<Set<AirConditioningOperatingMode>> modes = AirConditioningOperatingMode.allModes;
                DeviceModeHolder holder = AirConditioningDeviceOperatingMode.holder;
                // A new set holding the device's default mode and the schedule mode.
                return CollectionBuilders.setOf(AirConditioningDeviceOperatingMode.Companion.defaultMode(), AirConditioningOperatingMode.Schedule.INSTANCE);
            }
            case 1: {
                AnalysisDashboardFragment.Companion companion = AnalysisDashboardFragment.Companion;
                // The layout has a single element, 0, and is paired with the string _analysis.
                return new TileAdapter(new TileRepresentation.Layout(new int[]{0}), "_analysis");
            }
            case 2: {
                int i = BaseHistoryFragment.DEFAULT_VALUE;
                return new HistoryAggregateAdapter();
            }
            case 3: {
                ComponentProducer producer = ThreadExecutorsProducer.DEFAULT;
                // Ids 3 and 5 yield null, not a producer.
                return null;
            }
            case 4:
                return Unit.INSTANCE;
            case 5: {
                ComponentProducer producer = ThreadPoolProducer.DEFAULT;
                return null;
            }
            case 6:
                // Id 6 returns a boxed 1.0f; any id outside 0 to 6 returns the shared DefaultValue
                // instance.
                return Float.valueOf(1.0f);
            default: {
                int value = StaticDefaults.DEFAULT_INT;
                return DefaultValue.INSTANCE;
            }
        }
    }
}
