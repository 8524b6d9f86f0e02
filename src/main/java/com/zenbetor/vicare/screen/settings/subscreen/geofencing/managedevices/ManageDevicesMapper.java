/*
 * Function1 that returns a new Single for each GeofencingDevice passed in. The Single maps the
 * presenter's userRoleRepository information source through the shared
 * GeofencingManageDevicesPresenter$onStart$2$1.c instance.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices;

import io.reactivex.Single;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;

import kotlin.jvm.functions.Function1;

import unnamed.MapFunction;

public final class ManageDevicesMapper implements Function1 {
    public final GeofencingManageDevicesPresenter presenter;

    public ManageDevicesMapper(GeofencingManageDevicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object device) {
        GeofencingDevice geofencingDevice = (GeofencingDevice) device;
        Single dataSource = this.presenter.userRoleRepository.getInformationDataSource();
        GeofencingManageDevicesPresenter$onStart$2$1 mapper = GeofencingManageDevicesPresenter$onStart$2$1.c;
        MapFunction mapFunction = new MapFunction(1, mapper);
        // Nothing subscribes here. RxJava's SingleMap applies mapFunction to the source's success
        // value only once a caller subscribes to the returned Single.
        return new io.reactivex.internal.operators.single.SingleMap<>(dataSource, mapFunction);
    }
}
