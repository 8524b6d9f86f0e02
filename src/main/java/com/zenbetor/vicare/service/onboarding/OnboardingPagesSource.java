package com.zenbetor.vicare.service.onboarding;

import java.util.concurrent.Callable;

import unnamed.ErrorReporter;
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
        // Only General and SavingsOverview have configs; both come from the parser's lazy values,
        // computed on first request (the body of DispatchCallable's default kind).
        Callable<OnboardingConfig> callable = () -> {
            switch (type) {
                case General:
                    return (OnboardingConfig.General) this.store.configLazy.getValue();
                case SavingsOverview:
                    return (OnboardingConfig.SavingsOverview) this.store.defaultsLazy.getValue();
                default:
                    // Any other type is reported as unreachable and yields null.
                    ErrorReporter.unreachable();
                    return null;
            }
        };
        return new SingleFromCallable<>(callable);
    }
}
