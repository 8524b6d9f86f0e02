package com.zenbetor.viconnect.logic.monetization;

import kotlin.jvm.functions.Function1;

import unnamed.ThrowingFunction;

/**
 * Bridges the restore purchase function to ThrowingFunction; other mapper types fail when cast.
 */
public final class RestorePurchaseMapper implements ThrowingFunction {

    public final Function1 mapper;

    public RestorePurchaseMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object input) {
        return ((MonetizationManager$restorePurchase$1) mapper).invoke(input);
    }
}
