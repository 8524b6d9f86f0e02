/*
 * Bridges a Kotlin five-argument function to RxJava's Function5 so the dynamic-assistant zip can
 * call preparePlan with its five values.
 */
package com.zenbetor.vicare.screen.monetization.utils;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;

import kotlin.jvm.functions.Function5;


public final class PreparePlanFunction5 implements io.reactivex.functions.Function5 {
    public final Function5 function;

    public PreparePlanFunction5(Function5 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object plan, Object products, Object hasSubscription, Object offers, Object status) {
        plan.getClass();
        products.getClass();
        hasSubscription.getClass();
        offers.getClass();
        status.getClass();
        // All five values are null-checked above, and a result that is not a PlanViewModel throws
        // ClassCastException.
        return (PlanViewModel) this.function.invoke(plan, products, hasSubscription, offers, status);
    }
}
