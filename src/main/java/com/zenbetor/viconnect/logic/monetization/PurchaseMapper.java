package com.zenbetor.viconnect.logic.monetization;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/**
 * Bridges the purchase function to Function; other mapper types fail when cast.
 */
public final class PurchaseMapper implements Function {

    public final Function1 mapper;

    public PurchaseMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object input) {
        return mapper.invoke(input);
    }
}
