/*
 * Returns one value per case index on each invoke. The values are a set of four air-conditioning
 * operating reasons, a new list adapter, a library constant, null, or a pair of a placeholder text
 * with the kilowatt unit text. Case 1 throws instead of returning.
 */
package unnamed;

import com.xwray.groupie.GroupieAdapter;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingReason;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;

public final class StaticValueSupplier implements Function0 {
    /**
     * Selects the value invoke produces. It is set once in the constructor.
     */
    public final int caseIndex;

    public StaticValueSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Lazy lazy = AirConditioningOperatingReason.VALUES;
                // Builds a new set from the four instances on each call. ArraysKt.toSet keeps
                // their array order when iterating.
                return kotlin.collections.ArraysKt.toSet(new AirConditioningOperatingReason[]{AirConditioningOperatingReason.StandBy.INSTANCE, AirConditioningOperatingReason.Schedule.INSTANCE, AirConditioningOperatingReason.Manual.INSTANCE, AirConditioningOperatingReason.Unknown.INSTANCE});
            case 1:
                // Throwing null raises a NullPointerException at the caller.
                throw null;
            case 2:
                return new GroupieAdapter();
            case 3:
                CompositionLocal observableStateFactory = ObservableStateFactories.DEFAULT;
                // Reads the DEFAULT composition local, then returns null.
                return null;
            case 4:
                return coil3.network.b.a_4;
            default:
                // Index 5 and any other unlisted index give a new pair on each call.
                return new Pair("\u2010\u2010", Unit.Kilowatt.toString());
        }
    }
}
