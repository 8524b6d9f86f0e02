/*
 * Creates two Compose lambda singletons once at class load, each wrapping a lambda object, built
 * with its own selector number, in a ComposableLambdaImpl under a fixed integer key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas7 {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;

    static {
        ComposableContentLambdas contentLambdas = new ComposableContentLambdas(2);
        lambda1 = new ComposableLambdaImpl(2141953995, false, contentLambdas);
        ComposableScreenLambdas screenLambdas = new ComposableScreenLambdas(5);
        lambda2 = new ComposableLambdaImpl(1010152854, false, screenLambdas);
    }
}
