package com.zenbetor.vicare.service.onboarding;

import unnamed.DispatchCallable;
import unnamed.JsonStreamParser;
import unnamed.t9c;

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
    public final t9c loadPages(OnboardingManager.Type type) {
        type.getClass();
        DispatchCallable callable = new DispatchCallable(4, type, this);
        return new t9c<>(callable);
    }
}
