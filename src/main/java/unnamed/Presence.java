package unnamed;

/**
 * Something that may or may not hold a value (LocationHolder: Integer.MIN_VALUE means none).
 */
public interface Presence {
    boolean isPresent();
}
