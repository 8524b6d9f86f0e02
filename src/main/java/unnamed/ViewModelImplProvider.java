/*
 * Builds a new ViewModelImpl on every get, passing the holder's instance cast to LazyValue.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewModelImplProvider implements Provider {
    public final InstanceHolder holder;

    public ViewModelImplProvider(InstanceHolder instanceHolder) {
        this.holder = instanceHolder;
    }

    @Override
    public final Object get() {
        // holder.instance is read on each call, not when the provider is constructed.
        return new ViewModelImpl((LazyValue) this.holder.instance);
    }
}
