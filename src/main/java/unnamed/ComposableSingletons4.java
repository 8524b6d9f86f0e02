/*
 * Holds one shared ComposableLambdaImpl that wraps the empty content singleton, created once when
 * the class loads.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons4 {
    public static final ComposableLambdaImpl emptyContent;

    static {
        ComposableSingletonContent composableSingletonContent = ComposableSingletonContent.INSTANCE;
        emptyContent = new ComposableLambdaImpl(1165377840, false, composableSingletonContent);
    }
}
