package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to handleConflictingAgreementState that acceptAgreement (the single agreement of the mode) hands to its error predicate:
 * true swallows the error (an HTTP 409 conflict), false lets it through.
 * The receiver must be a SoftwareUpdatesAgreementViewModel and the argument a Throwable.
 */
public final class SoftwareUpdatesAgreementViewModel$acceptAgreement$1$2 extends FunctionReferenceImpl implements Function1 {
    public SoftwareUpdatesAgreementViewModel$acceptAgreement$1$2(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object throwable) {
        return SoftwareUpdatesAgreementViewModel.handleConflictingAgreementState((SoftwareUpdatesAgreementViewModel) this.receiver, (Throwable) throwable);
    }
}
