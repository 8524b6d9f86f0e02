package unnamed;

/**
 * A ValueSource5 whose value is narrowed to a Number.
 */
public interface NumberValueSource extends ValueSource5 {
    Number getValue();
}
