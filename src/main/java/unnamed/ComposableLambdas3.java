package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas3 {
    /**
     * Shared singletons, so every composition reuses the same lambda instance.
     */
    public static final ComposableLambdaImpl primaryLambda = new ComposableLambdaImpl(-1571120048, new PrimaryContent(), false);
    public static final ComposableLambdaImpl secondaryLambda = new ComposableLambdaImpl(-1455401925, new ContentDispatch(2), false);
}
