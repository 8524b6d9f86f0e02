/*
 * Adapts a Kotlin Function1 to an RxJava Function for a mapping step, casting each result to
 * HealthState.
 */
package com.zenbetor.vicare.screen.dashboard.impl;

import com.zenbetor.vicare.screen.dashboard.tile.state.HealthState;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class HealthStateMapper implements Function {
    public final Function1 function;

    public HealthStateMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        // A null input throws NullPointerException before the wrapped function runs, and a
        // non-HealthState result fails the cast.
        value.getClass();
        Function1 calculateHealthState = this.function;
        return (HealthState) calculateHealthState.invoke(value);
    }
}
