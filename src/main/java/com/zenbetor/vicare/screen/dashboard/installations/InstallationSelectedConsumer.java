/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each emitted value is handed unchanged to the
 * wrapped function, and its result is ignored.
 */
package com.zenbetor.vicare.screen.dashboard.installations;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class InstallationSelectedConsumer implements Consumer {
    public final Function1 function;

    public InstallationSelectedConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        Function1 onStart = this.function;
        // No null check precedes the call, so null values are passed through.
        onStart.invoke(value);
    }
}
