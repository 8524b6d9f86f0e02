package com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


// Forwards each accepted value to the wrapped function reference.
public final class SavingsAssistantRefreshDataConsumer implements Consumer {
    /**
     * The bound onNext reference that the data source builds; accept invokes it with each value.
     */
    public final Function1 callback;

    public SavingsAssistantRefreshDataConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
