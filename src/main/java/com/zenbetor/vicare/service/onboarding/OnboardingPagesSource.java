package com.zenbetor.vicare.service.onboarding;

import unnamed.DispatchCallable;
import unnamed.JsonStreamParser;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OnboardingPagesSource {
    public final JsonStreamParser store;

    public OnboardingPagesSource(JsonStreamParser store) {
        store.getClass();
        this.store = store;
    }

    /**
     * The type must not be null. Loading is wrapped in a callable that captures the type and this
     * source.
     */
    public final SingleFromCallable loadPages(OnboardingManager.Type type) {
        type.getClass();
        DispatchCallable callable = new DispatchCallable(4, type, this);
        return new SingleFromCallable<>(callable);
    }
}
