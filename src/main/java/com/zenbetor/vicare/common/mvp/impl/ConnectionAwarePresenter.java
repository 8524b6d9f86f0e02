/*
 * Base presenter that listens to ConnectionManager status changes while the screen is started and
 * pushes each one into a relay, which is debounced on the Android main thread before its
 * subscriber sees it. onStart sets up the debounced subscription first and only then registers as
 * a listener. onStop unregisters before the base stop runs. The subscription is kept in the
 * inherited disposables collection.
 */
package com.zenbetor.vicare.common.mvp.impl;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import unnamed.ComposedContract;
import io.reactivex.disposables.Disposable;
import com.jakewharton.rxrelay2.PublishRelay;
import unnamed.MultiActionFunction2;
import io.reactivex.Observable;
import unnamed.TaggedLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class ConnectionAwarePresenter<V extends ComposedContract> extends AbstractScreenPresenter<V> implements ConnectionManager.StatusListener {
    /**
     * Source of status updates, used to add this presenter as a listener in onStart and remove it
     * in onStop.
     */
    public final ConnectionManager connectionManager;
    public boolean statusReceived;
    /**
     * A PublishRelay keeps no value and does not replay, so any status accepted while nothing is
     * subscribed is dropped.
     */
    public final PublishRelay<ConnectionManager.Status> statusRelay;

    public ConnectionAwarePresenter(V v, ConnectionManager connectionManager) {
        super(v);
        this.connectionManager = connectionManager;
        this.statusRelay = PublishRelay.create();
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isConnectionStatusEnabled() {
        return false;
    }

    public void onDebouncedStatus(ConnectionManager.Status status) {
        // Hook for subclasses
    }

    public void onReconnected() {
        // Hook for subclasses
    }

    @Override
    public void onStatusChanged(ConnectionManager.Status status) {
        // ConnectionManager callback; it delegates so that onConnectionStatusChanged is the single
        // place that feeds statusRelay.
        onConnectionStatusChanged(status);
    }

    public void onConnectionStatusChanged(ConnectionManager.Status status) {
        this.statusRelay.accept(status);
    }

    @Override // com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
    public void onStart() {
        super.onStart();
        // Status changes are passed on only after they settle for three seconds
        Observable<ConnectionManager.Status> debounced = this.statusRelay.debounce(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
        // The error handler is built from the logger, completion does nothing, and each item goes
        // to a MultiActionFunction2 built with this presenter and 0.
        Disposable subscription = SubscribersKt.subscribeBy(debounced, new AbstractScreenPresenterWithConnectionStatusSubscribeErrorSnackbarRelay1(this.logger), () -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function1) new MultiActionFunction2(this, 0));
        this.disposables.add(subscription);
        // The listener is registered only after the subscription exists, so the first status it
        // delivers is not lost to a relay with no subscriber.
        this.connectionManager.addStatusListener(this);
    }

    @Override // com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
    public void onStop() {
        // Unregistering before super.onStop stops new statuses from reaching the relay once the
        // base stop logic runs.
        this.connectionManager.removeStatusListener(this);
        super.onStop();
    }
}
