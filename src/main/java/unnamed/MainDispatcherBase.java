/*
 * Base for main-thread coroutine dispatchers, adding an immediate variant, a readable name and
 * delayed resumption delegated to a shared default delay.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class MainDispatcherBase extends InterceptorBase implements NamedItem {

    @Override
    public final InterceptorBase limitedParallelism(int i) {

        // The requested parallelism is only validated; the dispatcher itself is returned, so no
        // limited view is created.
        TextUtils3.checkParallelism(i);
        return this;
    }

    public abstract MainDispatcher getImmediate();

    @Override
    public String toString() {

        DefaultDispatcher defaultDispatcher = DefaultValues2.defaultScheme;
        MainDispatcherBase main = DispatchersHolder.main;
        // Names the globally registered main dispatcher and its immediate variant. Any other
        // instance prints as its simple class name, '@' and its identity hash in hex.
        String str = null;
        if (this == main) {
            str = "Dispatchers.Main";
        } else {
            MainDispatcher immediate;
            try {
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException unused) {
                immediate = null;
            }
            if (this == immediate) {
                str = "Dispatchers.Main.immediate";
            }
        }
        return str == null ? getClass().getSimpleName() + '@' + MiscHelpers.toIdentityHex(this) : str;
    }

    @Override
    public ResourceDisposable scheduleResumeAfterDelay(long j, Runnable runnable, CoroutineContext coroutineContext) {

        return DefaultDelay.instance.scheduleResumeAfterDelay(j, runnable, coroutineContext);
    }
}
