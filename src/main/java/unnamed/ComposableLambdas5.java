/*
 * Holds one Compose lambda, created once at class load, that wraps a ScreenSectionLambda built
 * with 6.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas5 {
    public static final ComposableLambdaImpl composableLambda;

    static {
        ScreenSectionLambda screenSectionLambda = new ScreenSectionLambda(6);
        composableLambda = new ComposableLambdaImpl(-905391540, false, screenSectionLambda);
    }
}
