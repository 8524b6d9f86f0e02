package com.zenbetor.vicare.screen.analysis.bottomsheet;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/**
 * Adapts the bottom sheet's onCreate mapper to a Function that returns a list.
 */
public final class HemsDetailsListMapper implements Function {
    public final Function1 mapper;

    public HemsDetailsListMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        obj.getClass();
        // The cast requires this exact mapper class; any other Function1 throws a
        // ClassCastException.
        return (List) ((Function1) this.mapper).invoke(obj);
    }
}
