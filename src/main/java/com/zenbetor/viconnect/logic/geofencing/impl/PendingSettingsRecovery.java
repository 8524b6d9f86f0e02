/*
 * Error handler for geofencing settings. When the error says no settings exist, it creates them
 * from the pending settings given at construction and processes the saved result through the
 * manager. Radius, heating circuits, latitude and longitude must all be set, or it fails with
 * IllegalArgumentException. Any other error is re-emitted unchanged, and each branch returns a
 * Single.
 */
package com.zenbetor.viconnect.logic.geofencing.impl;

import com.zenbetor.platform.api.everest.geofencing.GeofencingSettingsNotFoundException;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.DispatchFunction;
import unnamed.LatLon;
import unnamed.ManagerFunction;
import io.reactivex.Single;
import unnamed.Subscribable2;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;

/** Creates the pending settings when none exist yet; other errors are passed on. */
public final class PendingSettingsRecovery implements Function1 {
    public final PendingGeofencingSettings pendingSettings;
    public final GeofencingManagerImpl manager;

    public PendingSettingsRecovery(GeofencingManagerImpl manager, PendingGeofencingSettings pendingSettings) {
        this.manager = manager;
        this.pendingSettings = pendingSettings;
    }

    @Override
    public final Object invoke(Object error) {
        Throwable throwable = (Throwable) error;

        // Only a not-found error leads to creation; any other throwable, such as a network error,
        // goes to the else branch.
        if (throwable instanceof GeofencingSettingsNotFoundException) {
            PendingGeofencingSettings pendingSettings = this.pendingSettings;
            Integer radius = pendingSettings.getRadius();
            List<HeatingCircuitIdentifier> heatingCircuits = pendingSettings.getHeatingCircuits();
            List<DhwCirculationPumpIdentifier> dhwCirculationPumps = pendingSettings.getDhwCirculationPumps();
            Double latitude = pendingSettings.getLatitude();
            Double longitude = pendingSettings.getLongitude();
            // Example: radius 200 with heating circuits and both coordinates set but no DHW pumps
            // still saves. A null latitude alone leads to the IllegalArgumentException below.
            if (radius != null && heatingCircuits != null && latitude != null && longitude != null) {
                Single created = manager.fenceService.saveFences(
                        manager.installationId,
                        radius,
                        heatingCircuits,
                        dhwCirculationPumps == null
                                ? EmptyList.INSTANCE
                                : dhwCirculationPumps,
                        new LatLon(latitude, longitude)
                );
                Subscribable2 processed = (Subscribable2) new GeofencingManagerImpl$createSettings$1(1, manager,
                        GeofencingManagerImpl.class, "processUpdatedSettings",
                        "processUpdatedSettings(Lio/reactivex/Single;)Lio/reactivex/Single;", 0).invoke(created);
                // The processed result is typed as Subscribable2. If it is not already a Single,
                // it is wrapped so that SingleFlatMap can take it.
                Single processedSingle = processed instanceof Single ? (Single) processed : new SingleFromUnsafeSource<>(processed);
                ManagerFunction managerFunction = new ManagerFunction(manager, 1);
                DispatchFunction dispatchFunction = new DispatchFunction(managerFunction, 25);
                // The outcome is the flatMap over the processed Single, and it runs only when
                // subscribed.
                return new SingleFlatMap<>(processedSingle, dispatchFunction);
            }
            // The message includes the pending settings' toString, which shows the values that
            // were present.
            return Single.error(new IllegalArgumentException("Pending settings weren't ready to be send " + pendingSettings));
        }
        else {
            return Single.error(throwable);
        }
    }
}
