package unnamed;

/**
 * A state provider whose current value is read as a Number.
 */
public interface NumberValueSource extends StateProvider {
    Number getValue();
}
