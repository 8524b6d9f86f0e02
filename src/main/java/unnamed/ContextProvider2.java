package unnamed;

import dagger.internal.Factory;
import io.reactivex.schedulers.Schedulers;

/**
 * Supplies the computation Scheduler of the app graph (DemoLiveUpdateChannel's computation
 * scheduler). The module is not read.
 */
public final class ContextProvider2 implements Factory {
    public final Object module;

    public ContextProvider2(Object module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return Schedulers.computation();
    }
}
