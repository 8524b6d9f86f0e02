/*
 * Builds three ComposableLambdaImpl instances once, during class initialization. Each gets a fixed
 * numeric key, the tracking flag set to false, and a helper object built from a small integer, and
 * the static final fields let every caller reuse the same instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons5 {

    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;
    public static final ComposableLambdaImpl thirdLambda;

    static {
        SectionListBuilder obj0 = new SectionListBuilder(2);

        firstLambda = new ComposableLambdaImpl(46310328, false, obj0);

        ComposeLambdaSwitch2 obj1 = new ComposeLambdaSwitch2(2);

        secondLambda = new ComposableLambdaImpl(909621272, false, obj1);

        ComposeLambda9 obj2 = new ComposeLambda9(1);

        thirdLambda = new ComposableLambdaImpl(1680608456, false, obj2);
    }
}
