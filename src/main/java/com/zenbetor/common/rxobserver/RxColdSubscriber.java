package com.zenbetor.common.rxobserver;

import io.reactivex.rxkotlin.SubscribersKt;

import io.reactivex.Completable;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableEmitter;
import javax.inject.Provider;

// Subscribes to the provided completable only when subscribed itself, forwarding completion and errors to the emitter.
public final class RxColdSubscriber implements CompletableOnSubscribe {
    public final Provider provider;

    public RxColdSubscriber( Provider provider ) {
        this.provider = provider;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // The provider is asked on each call to subscribe, never at construction, so every subscriber
        // starts its own source.
        Completable completable = (Completable) this.provider.get();
        RxSubscribersMakeCold1Disposable1 onError = new RxSubscribersMakeCold1Disposable1(1, emitter, CompletableEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
        // Completion and error are both routed to the same emitter, so it finishes exactly as the
        // inner source does.
        emitter.setDisposable(SubscribersKt.subscribeBy(completable, (kotlin.jvm.functions.Function1) onError, (kotlin.jvm.functions.Function0) new RxSubscribersMakeCold1Disposable2(0, emitter, CompletableEmitter.class, "onComplete", "onComplete()V", 0)));
    }
}
