/*
 * Maps the permission outcome to a Single of a view action. When permission is granted, it enables
 * the data source and, once that succeeds, yields the action that shows the device-completed
 * screen. When it is denied, it immediately yields the action that shows the request-permission
 * screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.information;

import kotlin.jvm.functions.Function1;

import unnamed.DialogCallbacks;
import unnamed.MultiInterfaceAdapter;
import io.reactivex.Single;

public final class EnableResultMapper implements Function1 {
    public final GeofencingAssistantDeviceInformationPresenter presenter;

    public EnableResultMapper(GeofencingAssistantDeviceInformationPresenter presenter) {
	this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object result) {
	// A null result throws NullPointerException when it is unboxed on the next line.
	Boolean granted = (Boolean) result;
	GeofencingAssistantDeviceInformationPresenter presenter = this.presenter;
	if (granted.booleanValue()) {
	    return new io.reactivex.internal.operators.single.SingleMap(presenter.dataSource.setEnabled(true),
		    new MultiInterfaceAdapter(new ShowDeviceCompletedMapper(presenter), 0));
	} else {
	    GeofencingAssistantDeviceInformationPresenter$onEnableClicked$1$2 callback = new GeofencingAssistantDeviceInformationPresenter$onEnableClicked$1$2(0,
		    presenter.view, DialogCallbacks.class, "showRequestPermissionScreen",
		    "showRequestPermissionScreen()V", 0);
	    return Single.just(callback);
	}
    }
}
