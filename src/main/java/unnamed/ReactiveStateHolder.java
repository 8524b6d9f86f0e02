/*
 * Holds a delivery queue, a callback list and a state object, and at construction registers a
 * listener bound to itself on the given provider.
 */
package unnamed;

import java.util.ArrayList;

public final class ReactiveStateHolder {
    public volatile Callback4 deliveryQueue = new DefaultDelivery();
    public final ArrayList callbacks = new ArrayList();
    public volatile BundleHandler state = new CompatUtils(18);

    public ReactiveStateHolder(ResultCallbacks2<StateSource> resultCallbacks2) {
        ((LazyProvider) resultCallbacks2).addListener(new MultiFunctionAdapter3(this, 4));
    }
}
