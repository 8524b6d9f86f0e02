/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each emitted value is passed unchanged to the
 * wrapped function, and its result is dropped.
 */
package com.zenbetor.vicare.screen.dashboard.impl;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class InstallationDataConsumer implements Consumer {
    public final Function1 function;

    public InstallationDataConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        Function1 showInstallationData = this.function;
        // No null check runs first, so a null value reaches the function as is.
        showInstallationData.invoke(value);
    }
}
