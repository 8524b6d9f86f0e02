/*
 * Holds one shared verification mode for the window library, fixed at QUIET.
 */
package unnamed;

import androidx.window.core.VerificationMode;

public final class VerificationModeHolder {
    public static final VerificationMode verificationMode = VerificationMode.QUIET;
}
