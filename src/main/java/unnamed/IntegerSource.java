package unnamed;

/**
 * Represents a source of integer values.
 */
public interface IntegerSource extends ValueSource<Integer> {
}
