package com.zenbetor.vicare.screen.monetization.utils;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to SavingsAssistantManager.preparePlan that SavingsAssistantManager.fetchSavingsAssistant zips its sources into: the
 * monetization state, the paid-subscription flag and the offer details, in that order. The plan
 * view model is built by SavingsAssistantFetchFunction for the manager the reference was bound to.
 */
public final class SavingsAssistantManager$fetchSavingsAssistant$1 extends FunctionReferenceImpl implements Function3 {
    public SavingsAssistantManager$fetchSavingsAssistant$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object packages, Object hasPaidSubscription, Object offers) {
        return new SavingsAssistantFetchFunction((SavingsAssistantManager) this.receiver).invoke((List) packages, ((Boolean) hasPaidSubscription).booleanValue(), (List) offers);
    }
}
