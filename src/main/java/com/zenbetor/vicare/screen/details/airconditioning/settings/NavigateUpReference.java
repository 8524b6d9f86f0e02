package com.zenbetor.vicare.screen.details.airconditioning.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.SilentOutdoorUnitModeView;

/**
 * Bound reference for the up action of AirConditioningDetailsSettingsTopBar. SilentOutdoorUnitModeView
 * declares the screen's up action as showLoading (AirConditioningDetailsSettingsScreen.kt passes
 * viewModel::showLoading to its top bar; the view model navigates back there).
 * The receiver must implement SilentOutdoorUnitModeView, or invoke throws ClassCastException.
 */
public final class NavigateUpReference extends FunctionReferenceImpl implements Function0 {
    public NavigateUpReference(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((SilentOutdoorUnitModeView) this.receiver).showLoading();
        return Unit.INSTANCE;
    }
}
