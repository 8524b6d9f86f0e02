/*
 * Adapts a Kotlin three-argument function to RxJava's Function3 so it can serve as the zip
 * combiner for the Plus plan.
 */
package com.zenbetor.vicare.screen.monetization.utils;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;

import kotlin.jvm.functions.Function3;


public final class PlusPlanMapper3 implements io.reactivex.functions.Function3 {
    public final Function3 function;

    public PlusPlanMapper3(Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object products, Object hasSubscription, Object offers) {
        products.getClass();
        hasSubscription.getClass();
        offers.getClass();
        // Each argument is null-checked first, and a result that is not a PlanViewModel throws
        // ClassCastException.
        return (PlanViewModel) this.function.invoke(products, hasSubscription, offers);
    }
}
