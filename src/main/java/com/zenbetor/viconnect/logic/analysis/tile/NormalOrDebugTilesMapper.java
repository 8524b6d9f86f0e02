/*
 * Adapts a Kotlin Function1 to an RxJava Function, casting its result to List;
 * NormalOrDebugTilesCombiner uses it as the combineLatest combiner.
 */
package com.zenbetor.viconnect.logic.analysis.tile;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class NormalOrDebugTilesMapper implements Function {
    public final Function1 combineFunction;

    public NormalOrDebugTilesMapper(Function1 function1) {
        this.combineFunction = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (List) this.combineFunction.invoke(obj);
    }
}
