package unnamed;

import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import java.util.function.Predicate;

/**
 * Matches the cooling-specific temperature levels (NormalCooling, ReducedCooling, ComfortCooling).
 * HeatingCircuit2.getCurrentVariant picks Cooling when some enabled level matches and no
 * heating-specific one does; the caller passes kind 2, the only kind there is.
 */
public final class CoolingPredicate implements Predicate {
    public final int kind;

    public CoolingPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Any other argument type fails the cast.
        return ((HeatingTemperatureLevel) obj).isCooling();
    }
}
