package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed;

import com.zenbetor.viconnect.logic.user.value.UserRole;

import kotlin.jvm.functions.Function1;

/**
 * Reference to UserRole.isOwner that setVisible maps the current user's role with: the owner
 * status it yields decides where proceedToNext leads. The argument must be a UserRole.
 */
public final class GeofencingAssistantDeviceCompletedPresenter$fetchOwnerStatus$1 implements Function1<UserRole, Boolean> {
    /**
     * The single instance; the reference captures nothing.
     */
    public static final GeofencingAssistantDeviceCompletedPresenter$fetchOwnerStatus$1 c = new GeofencingAssistantDeviceCompletedPresenter$fetchOwnerStatus$1();

    @Override
    public Boolean invoke(UserRole role) {
        return role.isOwner();
    }
}
