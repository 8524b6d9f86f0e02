/*
 * Builds three shared ComposableLambdaImpl singletons once, at class load. Each one wraps a lambda
 * object built with a small integer argument, a fixed key and tracked set to false, so callers
 * reuse the same instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdas {
    public static final ComposableLambdaImpl switchContent;
    public static final ComposableLambdaImpl groupContent;
    public static final ComposableLambdaImpl screenContent;

    static {
        ComposeLambdaSwitch one = new ComposeLambdaSwitch(5);
        switchContent = new ComposableLambdaImpl(801859085, false, one);

        ComposeLambdaGroup two = new ComposeLambdaGroup(3);
        groupContent = new ComposableLambdaImpl(1095534190, false, two);

        ScreenContentRenderer three = new ScreenContentRenderer(3);
        screenContent = new ComposableLambdaImpl(-1962137923, false, three);
    }
}
