/*
 * Wraps a Kotlin one-argument function as a java.util.function.Predicate, so each test call
 * invokes the function and unboxes its result to a boolean.
 */
package com.zenbetor.viconnect.backend.platform.everest.liveupdate;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ResumingAdaptersPredicate implements Predicate {
    public final Function1 function;

    public ResumingAdaptersPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // If the function returns null, unboxing throws NullPointerException; any value that is
        // not a Boolean fails the cast.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
