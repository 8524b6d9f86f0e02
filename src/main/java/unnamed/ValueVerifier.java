package unnamed;

/**
 * Tells whether an int value is one of the accepted values.
 */
public interface ValueVerifier {
    boolean isValid(int value);
}
