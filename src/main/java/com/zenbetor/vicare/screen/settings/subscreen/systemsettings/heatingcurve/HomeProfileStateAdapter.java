package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve;

import io.reactivex.functions.Function;


/**
 * Exposes the mapper as a Function. The result is cast to HomeProfileState.
 */
public final class HomeProfileStateAdapter implements Function {
    public final HomeProfileToStateMapper mapper;

    public HomeProfileStateAdapter(HomeProfileToStateMapper homeProfileToStateMapper) {
        this.mapper = homeProfileToStateMapper;
    }

    @Override
    public final Object apply(Object obj) {
        return (HeatingCurveViewModel.HomeProfileState) this.mapper.invoke(obj);
    }
}
