/*
 * Adapts a Kotlin Function1 to an RxJava Function, casting its result to List;
 * SupportedTilesFetcher uses it to combine the production two-tile sources.
 */
package com.zenbetor.viconnect.logic.analysis.tile;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class TilesListMapper implements Function {
    public final Function1 combineFunction;

    public TilesListMapper(Function1 function1) {
        this.combineFunction = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (List) this.combineFunction.invoke(obj);
    }
}
