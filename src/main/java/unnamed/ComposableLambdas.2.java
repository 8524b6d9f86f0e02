package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas {
    public static final ComposableLambdaImpl primaryLambda;
    public static final ComposableLambdaImpl secondaryLambda;

    static {
        // Each lambda is created once and shared. The int is its Compose group key, so it must
        // stay unique and unchanged.
        ContentLambda content = new ContentLambda(1);
        primaryLambda = new ComposableLambdaImpl(1512754476, content, false);
        secondaryLambda = new ComposableLambdaImpl(1011821717, new SecondaryContentLambda(0), false);
    }
}
