package unnamed;

import com.zenbetor.viconnect.logic.installation.value.CircuitType;

/**
 * Circuit feature: whether the circuit is active and which kind of circuit it is.
 */
public interface CircuitTypeValue extends ValueSource5 {

    boolean isActive();

    CircuitType getType();
}
