package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the up action of AirConditioningTimeProgramWeekTopBar. The receiver must
 * implement AirConditioningTimeProgram.Listener; going up closes the week screen (onClose).
 */
public final class NavigateUpReference extends FunctionReferenceImpl implements Function0 {
    public NavigateUpReference(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((AirConditioningTimeProgram.Listener) this.receiver).onClose();
        return Unit.INSTANCE;
    }
}
