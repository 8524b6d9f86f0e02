package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Static holder of composable lambdas, created once when the class loads.
 */
public final class ComposeLambdaCache {
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1876338002, new ComposeBodyLambda((byte) 0, 1), false);
    public static final ComposableLambdaImpl headerLambda;

    static {
        byte b = 0;
        new ComposableLambdaImpl(1055286417, new ComposeLambda14(1), false);
        // Assigned in the static block, after contentLambda's initializer has already run.
        headerLambda = new ComposableLambdaImpl(-325379388, new ComposeLambda(b, 2), false);
        new ComposableLambdaImpl(396482687, new ComposeContentLambda2(3), false);
        new ComposableLambdaImpl(-2018008201, new LambdaDispatcher15(4), false);
        new ComposableLambdaImpl(-799728584, new ComposeLambdaDispatcher(b, 4), false);
        new ComposableLambdaImpl(418551033, new DispatchingLambda(3), false);
        new ComposableLambdaImpl(-900536466, new ComposeContentLambda5(b, 3), false);
        new ComposableLambdaImpl(1635070959, new ComposeContentLambda(b, 1), false);
        new ComposableLambdaImpl(-124288912, new ScreenLambdaFunction(2), false);
    }
}
