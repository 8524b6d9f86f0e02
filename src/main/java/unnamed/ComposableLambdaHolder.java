/*
 * Creates two composable lambdas once, when the class is initialised, each wrapping a dispatcher
 * object built with a fixed selector and its own fixed integer key, and shares them through static
 * fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;

    static {
        ComposeLambdaDispatcher3 composeLambdaDispatcher3 = new ComposeLambdaDispatcher3(2);
        firstLambda = new ComposableLambdaImpl(4910261, false, composeLambdaDispatcher3);
        secondLambda = new ComposableLambdaImpl(1240563692, false, new ComposeRenderer(3));
    }
}
