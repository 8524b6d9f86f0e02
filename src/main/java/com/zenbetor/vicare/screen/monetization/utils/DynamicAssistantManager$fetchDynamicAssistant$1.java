package com.zenbetor.vicare.screen.monetization.utils;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.List;
import java.util.Optional;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to DynamicAssistantManager.preparePlan that
 * DynamicAssistantManager.fetchDynamicAssistant zips its sources into: the plan, the monetization
 * state, the paid-subscription flag, the offer details and the price discount, in that order. The
 * plan view model is built by DynamicAssistantFetchFunction for the manager the reference was bound
 * to.
 */
public final class DynamicAssistantManager$fetchDynamicAssistant$1 extends FunctionReferenceImpl implements Function5 {
    public DynamicAssistantManager$fetchDynamicAssistant$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object plan, Object packages, Object hasPaidSubscription, Object offers, Object priceDiscount) {
        return new DynamicAssistantFetchFunction((DynamicAssistantManager) this.receiver).invoke((MonetizationPlan) plan, (List) packages,
                ((Boolean) hasPaidSubscription).booleanValue(), (List) offers, (Optional) priceDiscount);
    }
}
