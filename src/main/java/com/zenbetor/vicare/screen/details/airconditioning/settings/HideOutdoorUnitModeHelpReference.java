package com.zenbetor.vicare.screen.details.airconditioning.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.SilentOutdoorUnitModeView;

/**
 * Bound reference that hides the outdoor unit mode help (the caller names it hideOutdoorUnitModeHelp).
 * SilentOutdoorUnitModeView declares that action as showContent (the view model sets
 * showOutdoorUnitModeHelp to false there).
 * The receiver must implement SilentOutdoorUnitModeView, or invoke throws ClassCastException.
 */
public final class HideOutdoorUnitModeHelpReference extends FunctionReferenceImpl implements Function0 {
    public HideOutdoorUnitModeHelpReference(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((SilentOutdoorUnitModeView) this.receiver).showContent();
        return Unit.INSTANCE;
    }
}
