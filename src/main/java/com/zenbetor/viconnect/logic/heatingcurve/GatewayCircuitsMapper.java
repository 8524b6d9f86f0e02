/*
 * Adapts a Kotlin Function1 to an RxJava Function so it can be passed to map and flatMap; apply
 * returns the function's result unchanged.
 */
package com.zenbetor.viconnect.logic.heatingcurve;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class GatewayCircuitsMapper implements Function {
    public final Function1 function;

    public GatewayCircuitsMapper(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        Function1 function1 = function;
        return function1.invoke(p1);
    }
}
