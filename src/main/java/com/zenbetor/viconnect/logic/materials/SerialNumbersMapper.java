package com.zenbetor.viconnect.logic.materials;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/**
 * Bridges the serial number extraction function to Function; the mapper must be exactly
 * that function type or apply throws.
 */
public final class SerialNumbersMapper implements Function {

    public final Function1 mapper;

    public SerialNumbersMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object input) {
        Function1 serialNumbers =
                mapper;
        return serialNumbers.invoke(input);
    }
}
