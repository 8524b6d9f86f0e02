/*
 * Holds two shared Compose lambdas, each built with a fixed integer key and wrapping a content
 * lambda created with argument 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdaHolder {
    public static final ComposableLambdaImpl LAMBDA_1 = new ComposableLambdaImpl(2047872805, false, new ComposeContentLambda24(0));
    public static final ComposableLambdaImpl LAMBDA_2 = new ComposableLambdaImpl(1899245186, false, new ComposableContentFactory(0));
}
