/*
 * Holds one shared StateListener2, created with a fixed tag string when the class loads.
 */
package unnamed;

public final class VerificationUtils {
    public static final StateListener2 logger = new StateListener2("PhoneskyVerificationUtils");
}
