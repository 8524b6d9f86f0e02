package com.zenbetor.viconnect.logic.monetization;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/**
 * Bridges the outside-of-app purchase acknowledge step to Function; the mapper must be
 * that exact function type or apply throws ClassCastException.
 */
public final class PurchaseAcknowledgeMapper implements Function {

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
