/*
 * Adapts a Kotlin Function1 to an RxJava Function for a mapping step, returning the wrapped
 * function's result unchanged.
 */
package com.zenbetor.vicare.screen.dashboard.impl;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

public final class SubscriptionBundleBannerMapper implements Function {
    public final Function1 function;

    public SubscriptionBundleBannerMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        // A null input throws NullPointerException before the banner function is called.
        value.getClass();
        Function1 fetchBanner = this.function;
        return fetchBanner.invoke(value);
    }
}
