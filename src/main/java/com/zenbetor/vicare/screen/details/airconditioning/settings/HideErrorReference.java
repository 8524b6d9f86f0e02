package com.zenbetor.vicare.screen.details.airconditioning.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.SilentOutdoorUnitModeView;

/**
 * Bound reference that hides the error dialog (the caller names it hideError). SilentOutdoorUnitModeView
 * declares that action as hideLoading (the view model clears showError there; the Kotlin screen
 * passes viewModel::hideLoading as the dialog's onConfirm).
 * The receiver must implement SilentOutdoorUnitModeView, or invoke throws ClassCastException.
 */
public final class HideErrorReference extends FunctionReferenceImpl implements Function0 {
    public HideErrorReference(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((SilentOutdoorUnitModeView) this.receiver).hideLoading();
        return Unit.INSTANCE;
    }
}
