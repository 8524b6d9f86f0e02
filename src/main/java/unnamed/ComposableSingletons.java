/*
 * Holds two composable lambdas built once when the class loads, each wrapping its content lambda
 * in a ComposableLambdaImpl with a fixed key, so every caller shares the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;

    static {
        var lambda = new ComposableContentLambda14(0);
        var composableLambda = new ComposableLambdaImpl(-716589372, false, (Object)lambda);
        lambda1 = composableLambda;

        var secondLambda = new SingletonContentLambda(0);
        var composableLambda2 = new ComposableLambdaImpl(1686317708, false, (Object)secondLambda);
        lambda2 = composableLambda2;
    }
}
