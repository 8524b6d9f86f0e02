/*
 * Adapts a Kotlin Function1 to an RxJava Consumer; loadSavingsOverview uses it to store each
 * loaded data set in dataSetRelay, ignoring the function's result.
 */
package com.zenbetor.viconnect.logic.analysis.savingsoverview;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class SavingsOverviewHistoryDataConsumer implements Consumer {
    public final Function1 consumerFunction;

    public SavingsOverviewHistoryDataConsumer(Function1 function1) {
        this.consumerFunction = function1;
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) this.consumerFunction).invoke(obj);
    }
}
