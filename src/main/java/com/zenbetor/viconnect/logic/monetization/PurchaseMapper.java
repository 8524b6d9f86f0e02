package com.zenbetor.viconnect.logic.monetization;

import kotlin.jvm.functions.Function1;

import unnamed.ThrowingFunction;

/**
 * Bridges the purchase function to ThrowingFunction; other mapper types fail when cast.
 */
public final class PurchaseMapper implements ThrowingFunction {

    public final Function1 mapper;

    public PurchaseMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object input) {
        return ((MonetizationManager$purchase$1) mapper).invoke(input);
    }
}
