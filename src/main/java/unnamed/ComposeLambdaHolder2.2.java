package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one shared composable lambda instance, created when the class loads.
 */
public final class ComposeLambdaHolder2 {
    public static final ComposableLambdaImpl LAMBDA = new ComposableLambdaImpl(-25860276, false, new ComposeContentLambda2(2));
}
