package com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources;

import kotlin.jvm.functions.Function1;

import unnamed.Consumer5;

// Forwards each accepted value to the wrapped function reference.
public final class ProAssistantRefreshDataConsumer implements Consumer5 {
    /**
     * Must be a DynamicAssistantProViewStateDataSource$refreshData$3, because accept casts it and
     * any other Function1 throws ClassCastException.
     */
    public final Function1 callback;

    public ProAssistantRefreshDataConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override // unnamed.Consumer5
    public final void accept(Object obj) {
        ((DynamicAssistantProViewStateDataSource$refreshData$3) this.callback).invoke(obj);
    }
}
