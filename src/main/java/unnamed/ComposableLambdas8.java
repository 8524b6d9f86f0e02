/*
 * Holds two composable lambdas created once in the static initializer, each wrapping its content
 * lambda under a fixed key with tracking turned off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas8 {
    public static final ComposableLambdaImpl primaryLambda;
    public static final ComposableLambdaImpl secondaryLambda;

    static {
        ContentLambda content = new ContentLambda(1);
        primaryLambda = new ComposableLambdaImpl(1512754476, false, content);
        secondaryLambda = new ComposableLambdaImpl(1011821717, false, new SecondaryContentLambda(0));
    }
}
