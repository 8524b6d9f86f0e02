package unnamed;

/**
 * Labelled store that accepts long values under string labels and can be reset.
 */
public interface ValueStore3 {

    String getLabel();

    void putValue(String label, long value);

    void reset();
}
