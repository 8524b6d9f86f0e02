package unnamed;

/**
 * Extends ValueSource5 with a single accessor for a Number position.
 */
public interface PositionedValue extends ValueSource5 {
    Number getPosition();
}
