/*
 * Holds one shared VerificationLogger constant created with a fixed tag.
 */
package unnamed;

public final class VerificationUtils2 {
    public static final VerificationLogger LOG = new VerificationLogger("PhoneskyVerificationUtils");
}
