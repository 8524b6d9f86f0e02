/*
 * Maps any HomeProfile value to HomeProfileState.Existing; a null input fails its null check and a
 * value of another type fails the cast.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve;

import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfile;

import kotlin.jvm.functions.Function1;

public final class HomeProfileToStateMapper implements Function1 {
    @Override
    public final Object invoke(Object it) {
        ((HomeProfile) it).getClass();
        return HeatingCurveViewModel.HomeProfileState.Existing;
    }
}
