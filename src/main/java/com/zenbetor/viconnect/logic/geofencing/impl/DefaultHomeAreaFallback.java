/*
 * Error handler that does not inspect which error occurred. It returns a Single over the
 * installation data source, mapped through the manager's buildDefaultHomeArea into a CircularArea.
 */
package com.zenbetor.viconnect.logic.geofencing.impl;

import kotlin.jvm.functions.Function1;

import unnamed.InstallationDataSource;

/** On error, builds the default home area from the installation. */
public final class DefaultHomeAreaFallback implements Function1 {
    public final GeofencingManagerImpl manager;

    public DefaultHomeAreaFallback(GeofencingManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object error) {
        GeofencingManagerImpl geofencingManager = manager;
        InstallationDataSource m = geofencingManager.stateStore.installation().m();
        // Function reference to buildDefaultHomeArea(Installation) on this same manager. It is
        // wrapped in CircularAreaMapper so it can act as the map step.
        GeofencingManagerImpl$homeArea$2$1 onBuild = new GeofencingManagerImpl$homeArea$2$1(1, geofencingManager, GeofencingManagerImpl.class, "buildDefaultHomeArea", "buildDefaultHomeArea(Lcom/zenbetor/viconnect/logic/installation/value/Installation;)Lcom/zenbetor/viconnect/logic/geofencing/value/CircularArea;", 0);
        CircularAreaMapper mapper = new CircularAreaMapper(onBuild);
        io.reactivex.internal.operators.single.SingleMap q = new io.reactivex.internal.operators.single.SingleMap<>(m, mapper);
        // The Single is returned unsubscribed, so the default area is built only when the caller
        // subscribes.
        return q;
    }
}
