/*
 * RxJava Consumer that forwards each accepted value to the held function. That function must be
 * DiscoveryChannelViewModel's onFeatureClick lambda, or the cast throws.
 */
package com.zenbetor.vicare.screen.discoverychannel;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class FeatureClickConsumer implements Consumer {
    public final Function1 callback;

    public FeatureClickConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        ((DiscoveryChannelViewModel$onFeatureClick$1$1) this.callback).invoke(obj);
    }
}
