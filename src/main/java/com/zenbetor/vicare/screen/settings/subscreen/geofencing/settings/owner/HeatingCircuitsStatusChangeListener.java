/*
 * Reacts to the heating-circuit geofencing switch. When it is turned on, the identifiers of all
 * the presenter's heating circuits go to the data source; when it is turned off, an empty list
 * goes. A successful response is first passed to the presenter's setGeofencingSettings. The Single
 * is then reduced to a Completable, whose outcome reaches a SafeCompletableObserver. All four of
 * the observer's callbacks get the presenter, and all but ToggleSettingRunnable also get the
 * requested state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import io.reactivex.Completable;
import unnamed.GeofencingErrorHandler2;
import unnamed.GeofencingOwnerRunnable2;
import unnamed.ScreenResultConsumer2;
import io.reactivex.Single;
import unnamed.SingleDoOnSuccess;
import unnamed.ToggleSettingRunnable;
import io.reactivex.functions.Consumer;

public final class HeatingCircuitsStatusChangeListener implements Consumer {
    public final GeofencingSettingsOwnerPresenter presenter;

    public HeatingCircuitsStatusChangeListener(GeofencingSettingsOwnerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        boolean geofencingEnabled = (Boolean) o;
        GeofencingSettingsOwnerPresenter presenter = this.presenter;
        List heatingCircuits;
        if (geofencingEnabled) {
            Iterable<GeofencingHeatingCircuit> circuits = (Iterable) presenter.heatingCircuits;
            // The list is presized through CollectionUtils.collectionSizeOrDefault with 10 as the
            // default, and it keeps the circuits' iteration order: circuits A then B give [idA,
            // idB].
            ArrayList identifiers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(circuits, 10));
            heatingCircuits = identifiers;
            for (GeofencingHeatingCircuit circuit : circuits) {
                identifiers.add(circuit.getCircuitIdentifier());
            }
        } else {
            // Disabling sends Kotlin's shared immutable EmptyList rather than null, so the data
            // source always receives a list.
            heatingCircuits = EmptyList.INSTANCE;
        }
        Single request = presenter.dataSource.updateHeatingCircuitsGeofencing(heatingCircuits);
        // Bound function reference that calls presenter.setGeofencingSettings with its argument.
        // HeatingCircuitsStatusConsumer wraps it so it can serve as the doOnSuccess consumer.
        GeofencingSettingsOwnerPresenter$changeHeatingCircuitsStatus$1 setSettings = new GeofencingSettingsOwnerPresenter$changeHeatingCircuitsStatus$1(1,
                presenter, GeofencingSettingsOwnerPresenter.class, "setGeofencingSettings",
                "setGeofencingSettings(Lcom/zenbetor/viconnect/logic/geofencing/value/GeofencingSettings;)V", 0);
        HeatingCircuitsStatusConsumer consumer = new HeatingCircuitsStatusConsumer(setSettings);
        SingleDoOnSuccess doOnSuccess = new SingleDoOnSuccess<>(request, consumer);
        // The settings must be stored in doOnSuccess before this step, because
        // CompletableFromSingle discards the success value and keeps only completion or error.
        Completable completable = new CompletableFromSingle<>(doOnSuccess);
        SafeCompletableObserver observer = new SafeCompletableObserver();
        observer.addDisposableConsumer(new ToggleSettingRunnable(presenter, 7));
        observer.setOnTerminate(new GeofencingErrorHandler2(presenter, geofencingEnabled));
        observer.addCompleteAction(new GeofencingOwnerRunnable2(presenter, geofencingEnabled, 0));
        observer.addErrorConsumer(new ScreenResultConsumer2(presenter, geofencingEnabled));
        // Subscription comes last, after every callback is attached, and this call is what sends
        // the request.
        completable.subscribe(observer);
    }
}
