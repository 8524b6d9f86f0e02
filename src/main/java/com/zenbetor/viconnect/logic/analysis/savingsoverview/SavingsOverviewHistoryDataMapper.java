/*
 * Adapts a Kotlin Function1 to an RxJava Function; loadSavingsOverview uses it to map a loaded
 * data set to a state, casting the result to SavingsOverviewState.
 */
package com.zenbetor.viconnect.logic.analysis.savingsoverview;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class SavingsOverviewHistoryDataMapper implements Function {
    public final Function1 mapperFunction;

    public SavingsOverviewHistoryDataMapper(Function1 function1) {
        this.mapperFunction = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (SavingsOverviewState) ((Function1) this.mapperFunction).invoke(obj);
    }
}
