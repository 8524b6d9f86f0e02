package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.AirConditioningDayScreen;

/**
 * Bound reference for the up action of the day screen's header (AirConditioningTimeProgramDayContent).
 * The receiver must implement AirConditioningDayScreen; going up dismisses the day screen.
 */
public final class NavigateUpReference extends FunctionReferenceImpl implements Function0 {
    public NavigateUpReference(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((AirConditioningDayScreen) this.receiver).dismiss();
        return Unit.INSTANCE;
    }
}
