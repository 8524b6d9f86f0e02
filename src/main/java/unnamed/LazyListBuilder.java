package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface LazyListBuilder {

    /**
     * Default-argument helper: when bit 0 of n is set, object was omitted and null is passed
     * instead.
     */
    public static void addItem(LazyListBuilder lazyListBuilder, Object object, Function3 function3, int n) {
        if ((n & 1) != 0) {
            object = null;
        }
        lazyListBuilder.renderScreen(object, function3);
    }

    /**
     * Both defaults throw, so an implementation must override whichever method is called on it.
     */
    default void renderLayout(int key, Function1 predicate, Function1 material, ComposableLambdaImpl content) {
        throw new IllegalStateException("The method is not implemented");
    }

    /**
     * renderLayout as the Kotlin callers call it, with the content as composableLambdaInstance
     * returns it (a ComposableLambdaImpl typed as ComposableLambda).
     */
    default void renderLayout(int count, Function1 key, Function1 contentType, ComposableLambda content) {
        renderLayout(count, key, contentType, (ComposableLambdaImpl) content);
    }

    default void renderScreen(Object key, Function3 viewModel) {
        throw new IllegalStateException("The method is not implemented");
    }

    /**
     * The count-based items call as the Kotlin callers write it: renderLayout under the name they
     * use.
     */
    default void addItems(int count, Function1 key, Function1 contentType, ComposableLambda content) {
        renderLayout(count, key, contentType, content);
    }
}
