package com.zenbetor.vicare.screen.warning.boilererror.page2;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to withProgressBar that the model listener of BoilerErrorPage2Presenter wraps
 * the error resolution in, so the progress bar shows while the error description loads.
 * The receiver must be a BoilerErrorPage2Presenter and the argument a Single.
 */
public final class BoilerErrorPage2Presenter$commonDeviceError$1 extends FunctionReferenceImpl implements Function1 {
    public BoilerErrorPage2Presenter$commonDeviceError$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object single) {
        return ((BoilerErrorPage2Presenter) this.receiver).withProgressBar((Single) single);
    }
}
