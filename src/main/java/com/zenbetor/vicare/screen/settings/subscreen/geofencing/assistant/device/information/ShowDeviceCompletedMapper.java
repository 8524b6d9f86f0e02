/*
 * Ignores the emitted device and returns a bound function reference. When invoked, it calls
 * showDeviceCompletedScreen on the presenter's view, as read when this mapper runs.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.information;

import kotlin.jvm.functions.Function1;

import unnamed.DialogCallbacks;

public final class ShowDeviceCompletedMapper implements Function1 {
    public final GeofencingAssistantDeviceInformationPresenter presenter;

    public ShowDeviceCompletedMapper(GeofencingAssistantDeviceInformationPresenter presenter) {
	this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object device) {
	return new GeofencingAssistantDeviceInformationPresenter$onEnableClicked$1$1$1(0,
		this.presenter.view, DialogCallbacks.class,
		"showDeviceCompletedScreen", "showDeviceCompletedScreen()V", 0);
    }
}
