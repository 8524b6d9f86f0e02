/*
 * Checks a PKCE code verifier's length and characters, reporting each failed rule through
 * Preconditions2.checkArgument with its own message.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PkceVerifier {

    public static final Pattern CODE_VERIFIER_PATTERN;

    static {
        // Accepts 43 to 128 characters drawn from letters, digits, hyphen, dot, underscore and
        // tilde.
        Pattern compile = Pattern.compile("^[0-9a-zA-Z\\-\\.\\_\\~]{43,128}$");
        Pattern pattern = compile;
        CODE_VERIFIER_PATTERN = pattern;
    }

    public static void validateCodeVerifier (String codeVerifier) {
        // A null codeVerifier throws NullPointerException at length() before any check runs.
        Preconditions2.checkArgument("codeVerifier length is shorter than allowed by the PKCE specification", 43 <= codeVerifier.length());
        Preconditions2.checkArgument("codeVerifier length is longer than allowed by the PKCE specification", codeVerifier.length() <= 128);
        boolean matches = CODE_VERIFIER_PATTERN.matcher(codeVerifier).matches();
        Preconditions2.checkArgument("codeVerifier string contains illegal characters", matches);
    }
}
