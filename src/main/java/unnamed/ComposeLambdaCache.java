/*
 * Builds ComposableLambdaImpl wrappers once, when the class loads, and publishes contentLambda and
 * headerLambda as shared constants for callers.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdaCache {
    /**
     * The first argument is the lambda's fixed integer key and false is its tracked flag, as in
     * the Compose runtime constructor.
     */
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1876338002, false, new ComposeBodyLambda((byte) 0, 1));
    public static final ComposableLambdaImpl headerLambda;

    static {
        byte b = 0;
        new ComposableLambdaImpl(1055286417, false, new ComposeLambda14(1));
        // headerLambda is assigned in the static block, so it is set before any outside code can
        // read it.
        headerLambda = new ComposableLambdaImpl(-325379388, false, new ComposeLambda(b, 2));
        new ComposableLambdaImpl(396482687, false, new ComposeContentLambda2(3));
        new ComposableLambdaImpl(-2018008201, false, new LambdaDispatcher15(4));
        new ComposableLambdaImpl(-799728584, false, new ComposeLambdaDispatcher(b, 4));
        new ComposableLambdaImpl(418551033, false, new DispatchingLambda(3));
        new ComposableLambdaImpl(-900536466, false, new ComposeContentLambda5(b, 3));
        new ComposableLambdaImpl(1635070959, false, new ComposeContentLambda(b, 1));
        new ComposableLambdaImpl(-124288912, false, new ScreenLambdaFunction(2));
    }
}
