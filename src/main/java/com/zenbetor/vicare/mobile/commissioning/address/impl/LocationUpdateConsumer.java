/*
 * Reacts to each new device location by showing it on the address view and then looking up an
 * address for its coordinates through the presenter's settings repository. The lookup is wrapped
 * with the presenter's progress-bar helper and subscribed through a SafeMaybeObserver. Its
 * disposable, success and empty handlers are built on the presenter, and its error handler is
 * built on the view.
 */
package com.zenbetor.vicare.mobile.commissioning.address.impl;

import android.location.Location;

import com.zenbetor.common.rxobserver.SafeMaybeObserver;

import unnamed.AddressView;
import unnamed.ConsumerDispatcher2;
import unnamed.DeferredAction6;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import unnamed.ReferenceDispatchConsumer;
import unnamed.ResultDispatcher2;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.maybe.MaybeUnsafeCreate;

public final class LocationUpdateConsumer implements Consumer {
    public final AutomaticAddressDetectionPresenter presenter;

    public LocationUpdateConsumer(AutomaticAddressDetectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        Location location = (Location) obj;
        // A null location fails here with NullPointerException, before anything is shown or looked
        // up.
        location.getClass();
        AutomaticAddressDetectionPresenter automaticAddressDetectionPresenter = this.presenter;
        AddressView view = automaticAddressDetectionPresenter.view;
        view.showLocation(location);
        io.reactivex.internal.operators.maybe.MaybeMap addressLookup = automaticAddressDetectionPresenter.settingsRepository.findAddress(location.getLatitude(), location.getLongitude());
        MaybeSource source = (MaybeSource) new AutomaticAddressDetectionPresenter$updateLocation$1(1, automaticAddressDetectionPresenter,
                AutomaticAddressDetectionPresenter.class, "withProgressBar",
                "withProgressBar(Lio/reactivex/Maybe;)Lio/reactivex/Maybe;", 0).invoke(addressLookup);
        // The wrapped source is used as it is when it already is a Maybe; otherwise it is adapted
        // so it can be subscribed.
        Maybe maybe = source instanceof Maybe ? (Maybe) source : new MaybeUnsafeCreate<>(source);
        SafeMaybeObserver observer = new SafeMaybeObserver<>();
        observer.addDisposableConsumer(new ReferenceDispatchConsumer(automaticAddressDetectionPresenter, 2));
        observer.addSuccessConsumer(new ResultDispatcher2(automaticAddressDetectionPresenter, 4));
        observer.addErrorConsumer(new DeferredAction6(view, 3));
        observer.addEmptyAction(new ConsumerDispatcher2(automaticAddressDetectionPresenter, 1));
        // The lookup starts only at this subscribe, after all four handlers are in place.
        maybe.subscribe(observer);
    }
}
