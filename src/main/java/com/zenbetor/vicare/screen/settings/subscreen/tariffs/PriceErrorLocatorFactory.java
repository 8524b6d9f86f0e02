package com.zenbetor.vicare.screen.settings.subscreen.tariffs;

import android.content.Context;

import unnamed.Provider2;

/**
 * Builds a new PriceErrorLocator on every get(). Context and type are fetched from their providers
 * each time, context first.
 */
public final class PriceErrorLocatorFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<PriceErrorLocator.Type> typeProvider;

    public PriceErrorLocatorFactory(Provider2<Context> provider2, Provider2<PriceErrorLocator.Type> provider22) {
        this.contextProvider = provider2;
        this.typeProvider = provider22;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        PriceErrorLocator.Type type = typeProvider.get();
        return new PriceErrorLocator(context, type);
    }
}
