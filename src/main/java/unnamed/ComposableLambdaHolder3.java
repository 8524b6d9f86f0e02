/*
 * Holds one shared Compose lambda, built once at class load from a ScreenContentLambda53 created
 * with argument 3.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolder3 {
    public static final ComposableLambdaImpl LAMBDA;

    static {
        ScreenContentLambda53 content = new ScreenContentLambda53(3);
        LAMBDA = new ComposableLambdaImpl(960199240, false, content);
    }
}
