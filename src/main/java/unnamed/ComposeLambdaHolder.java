/*
 * Holds one composable lambda, built once at class load around a DispatchingLambda created with 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdaHolder {
    public static final ComposableLambdaImpl lambdaInstance;

    static {
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(1866564528, false, new DispatchingLambda(0));
        lambdaInstance = lambda;
    }
}
