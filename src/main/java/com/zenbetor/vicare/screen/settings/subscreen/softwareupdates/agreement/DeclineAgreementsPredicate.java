/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate; the mode-None branch of
 * acceptAgreement uses it so errors that handleConflictingAgreementState approves end that branch
 * normally.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Predicate;


public final class DeclineAgreementsPredicate implements Predicate {
    public final Function1 invokeFunction;

    public DeclineAgreementsPredicate(Function1 invokeFunction) {
        this.invokeFunction = invokeFunction;
    }

    @Override
    public final boolean test(Object value) {
        value.getClass();
        return (Boolean) ((Function1) this.invokeFunction).invoke(value);
    }
}
