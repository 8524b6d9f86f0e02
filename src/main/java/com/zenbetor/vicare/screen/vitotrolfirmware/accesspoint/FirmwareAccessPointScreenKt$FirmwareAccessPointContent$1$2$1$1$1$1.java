package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function reference that passes the Next click to the actions' next; a receiver of another type fails the cast.
 */
public final class FirmwareAccessPointScreenKt$FirmwareAccessPointContent$1$2$1$1$1$1 extends FunctionReferenceImpl implements Function0 {
    public FirmwareAccessPointScreenKt$FirmwareAccessPointContent$1$2$1$1$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((FirmwareAccessPoint.Actions) this.receiver).next();
        return Unit.INSTANCE;
    }
}
