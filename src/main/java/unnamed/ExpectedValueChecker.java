/*
 * Accepts exactly the integers 0 through 4, so 4 is valid and 5 or -1 are not; the class holds no
 * state, so the shared INSTANCE can serve every caller.
 */
package unnamed;

public final class ExpectedValueChecker implements ValueVerifier {
    public static final ExpectedValueChecker INSTANCE = new ExpectedValueChecker();

    @Override // unnamed.ValueVerifier
    public final boolean isValid(int i) {
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }
}
