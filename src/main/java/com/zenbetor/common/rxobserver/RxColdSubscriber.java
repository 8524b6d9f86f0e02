package com.zenbetor.common.rxobserver;

import io.reactivex.rxkotlin.SubscribersKt;

import unnamed.jua;
import unnamed.o02;
import unnamed.vz1;
import unnamed.zz1;

// Subscribes to the provided completable only when subscribed itself, forwarding completion and errors to the emitter.
public final class RxColdSubscriber implements o02 {
    public final jua provider;

    public RxColdSubscriber( jua provider ) {
        this.provider = provider;
    }

    @Override
    public final void b(zz1 emitter) {
        // The provider is asked on each call to b, never at construction, so every subscriber
        // starts its own source.
        vz1 completable = (vz1) this.provider.get();
        RxSubscribers$makeCold$1$disposable$1 onError = new RxSubscribers$makeCold$1$disposable$1(1, emitter, zz1.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
        // Completion and error are both routed to the same emitter, so it finishes exactly as the
        // inner source does.
        emitter.c(SubscribersKt.d(completable, new RxSubscribers$makeCold$1$disposable$2(0, emitter, zz1.class, "onComplete", "onComplete()V", 0), onError));
    }
}
