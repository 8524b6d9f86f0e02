/*
 * Reacts to the DHW circulation-pump geofencing switch. When it is turned on, the identifiers of
 * all the presenter's pumps are sent through updatePumpsGeofencing; when it is turned off, an
 * empty list is sent. A successful response is handed to the presenter's setGeofencingSettings.
 * The request is then turned into a Completable, whose result goes to a SafeCompletableObserver.
 * All four of the observer's callbacks get the presenter, and all but ActionConsumer also get the
 * requested state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.ActionConsumer;
import unnamed.CollectionUtils;
import io.reactivex.Completable;
import unnamed.GeofencingOwnerUpdateTask;
import unnamed.GeofencingSettingsApplyTask;
import unnamed.PumpsStatusResultHandler;
import io.reactivex.Single;
import unnamed.SingleDoOnSuccess;
import io.reactivex.functions.Consumer;

public final class PumpsStatusChangeListener implements Consumer {
    public final GeofencingSettingsOwnerPresenter presenter;

    public PumpsStatusChangeListener(GeofencingSettingsOwnerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        boolean geofencingEnabled = (Boolean) o;
        GeofencingSettingsOwnerPresenter presenter = this.presenter;
        //calculates new list
        List circulationPumps;
        if (geofencingEnabled) {
            Iterable<GeofencingDhwCirculationPump> pumps = (Iterable) presenter.pumps;
            // The capacity comes from CollectionUtils.collectionSizeOrDefault with default 10. The
            // identifiers follow the pumps' iteration order: pumps P1 then P2 give [idP1, idP2].
            ArrayList identifiers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pumps, 10));
            circulationPumps = identifiers;
            for (GeofencingDhwCirculationPump pump : pumps) {
                identifiers.add(pump.getCirculationPumpIdentifier());
            }
        } else {
            // Off maps to Kotlin's shared immutable EmptyList, never null.
            circulationPumps = EmptyList.INSTANCE;
        }
        //send request
        Single request = presenter.dataSource.updatePumpsGeofencing(circulationPumps);
        // Bound reference that calls presenter.setGeofencingSettings. PumpsStatusConsumer adapts
        // it to an Rx Consumer for doOnSuccess.
        GeofencingSettingsOwnerPresenter$changePumpsStatus$1 setSettings = new GeofencingSettingsOwnerPresenter$changePumpsStatus$1(1,
                presenter, GeofencingSettingsOwnerPresenter.class, "setGeofencingSettings",
                "setGeofencingSettings(Lcom/zenbetor/viconnect/logic/geofencing/value/GeofencingSettings;)V", 0);
        PumpsStatusConsumer consumer = new PumpsStatusConsumer(setSettings);
        SingleDoOnSuccess doOnSuccess = new SingleDoOnSuccess<>(request, consumer);
        // CompletableFromSingle drops the success value, which is why the settings are applied in
        // doOnSuccess beforehand.
        Completable completable = new CompletableFromSingle<>(doOnSuccess);
        SafeCompletableObserver observer = new SafeCompletableObserver();
        observer.addDisposableConsumer(new ActionConsumer(presenter, 12));
        observer.setOnTerminate(new GeofencingOwnerUpdateTask(presenter, geofencingEnabled));
        observer.addCompleteAction(new GeofencingSettingsApplyTask(presenter, geofencingEnabled));
        observer.addErrorConsumer(new PumpsStatusResultHandler(presenter, geofencingEnabled));
        // Subscribing sends the request, so every observer callback is attached before this line.
        completable.subscribe(observer);
    }
}
