package com.zenbetor.viconnect.logic.monetization;

import kotlin.jvm.functions.Function1;

import unnamed.ThrowingFunction;

/**
 * Bridges the outside-of-app purchase acknowledge step to ThrowingFunction; the mapper must be
 * that exact function type or apply throws ClassCastException.
 */
public final class PurchaseAcknowledgeMapper implements ThrowingFunction {

    public final Function1 mapper;

    public PurchaseAcknowledgeMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object input) {
        MonetizationManager$checkForPurchaseOutsideOfAppAndAcknowledge$3 purchaseAcknowledgeFunction =
                (MonetizationManager$checkForPurchaseOutsideOfAppAndAcknowledge$3) mapper;
        return purchaseAcknowledgeFunction.invoke(input);
    }
}
