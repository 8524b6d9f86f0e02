/*
 * Holds six Compose lambdas as static singletons. Each wraps a content object in a
 * ComposableLambdaImpl with a fixed integer key and false as the tracked flag. The class
 * initializer builds them all once, on first use of the class, so every reader shares the same
 * instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolder5 {
    public static final ComposableLambdaImpl composeContent;
    public static final ComposableLambdaImpl contentFactory;
    public static final ComposableLambdaImpl renderer;
    public static final ComposableLambdaImpl composableContent;
    public static final ComposableLambdaImpl bodyLambda;
    public static final ComposableLambdaImpl slotRenderer;

    static {
        ComposeContentLambda24 content = new ComposeContentLambda24(1);
        // The first argument is the key Compose uses to identify this lambda. It must stay unique
        // and unchanged, or stored composition state will no longer match it.
        composeContent = new ComposableLambdaImpl(-1287988150, false, content);
        ComposableContentFactory content2 = new ComposableContentFactory(1);
        contentFactory = new ComposableLambdaImpl(606098079, false, content2);

        ComposableRenderer composable = new ComposableRenderer(0);
        renderer = new ComposableLambdaImpl(-2053577989, false, composable);

        ComposableContentLambda14 content3 = new ComposableContentLambda14(1);
        composableContent = new ComposableLambdaImpl(2011835213, false, content3);

        ComposableBodyLambda composable2 = new ComposableBodyLambda(1);
        bodyLambda = new ComposableLambdaImpl(1000589007, false, composable2);

        ComposeSlotRenderer composableRenderer = new ComposeSlotRenderer(1);
        slotRenderer = new ComposableLambdaImpl(2084643873, false, composableRenderer);
    }
}
