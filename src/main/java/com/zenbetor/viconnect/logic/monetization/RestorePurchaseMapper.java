package com.zenbetor.viconnect.logic.monetization;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/**
 * Bridges the restore purchase function to Function; other mapper types fail when cast.
 */
public final class RestorePurchaseMapper implements Function {

    public final Function1 mapper;

    public RestorePurchaseMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object input) {
        return mapper.invoke(input);
    }
}
