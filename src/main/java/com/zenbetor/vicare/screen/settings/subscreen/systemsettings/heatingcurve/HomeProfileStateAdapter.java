package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve;

import unnamed.ThrowingFunction;

/**
 * Exposes the mapper as a ThrowingFunction. The result is cast to HomeProfileState.
 */
public final class HomeProfileStateAdapter implements ThrowingFunction {
    public final HomeProfileToStateMapper mapper;

    public HomeProfileStateAdapter(HomeProfileToStateMapper homeProfileToStateMapper) {
        this.mapper = homeProfileToStateMapper;
    }

    @Override
    public final Object apply(Object obj) {
        return (HeatingCurveViewModel.HomeProfileState) this.mapper.invoke(obj);
    }
}
