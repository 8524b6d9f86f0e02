package com.zenbetor.vicare.screen.monetization.utils;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to PlusPlanManager.preparePlan that PlusPlanManager.fetchPlusPlan zips its sources into: the
 * monetization state, the paid-subscription flag and the offer details, in that order. The plan
 * view model is built by PlusPlanFetchFunction for the manager the reference was bound to.
 */
public final class PlusPlanManager$fetchPlusPlan$1 extends FunctionReferenceImpl implements Function3 {
    public PlusPlanManager$fetchPlusPlan$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object packages, Object hasPaidSubscription, Object offers) {
        return new PlusPlanFetchFunction((PlusPlanManager) this.receiver).invoke((List) packages, ((Boolean) hasPaidSubscription).booleanValue(), (List) offers);
    }
}
