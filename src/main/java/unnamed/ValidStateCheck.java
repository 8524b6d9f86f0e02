package unnamed;

/**
 * Accepts only 0, 1 and 2. Every other value is rejected.
 */
public final class ValidStateCheck implements ValueCallback2 {

    public static final ValidStateCheck INSTANCE = new ValidStateCheck();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
