package unnamed;

import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import java.util.function.Predicate;

/**
 * Matches the heating-specific temperature levels (NormalHeating, ReducedHeating, ComfortHeating).
 * HeatingCircuit2.getCurrentVariant uses it to tell whether a circuit without an operating mode
 * still offers a heating level; the caller passes kind 0, the only kind there is.
 */
public final class ActiveLevelMatcher implements Predicate {
    public final int kind;

    public ActiveLevelMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Any other argument type fails the cast.
        return ((HeatingTemperatureLevel) obj).isHeating();
    }
}
