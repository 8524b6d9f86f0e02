/*
 * Dagger factory that builds a new PriceErrorLocator on every get(), pulling a fresh context and
 * type from its two providers each time.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs;

import android.content.Context;
import dagger.internal.Factory;


public final class PriceErrorLocatorFactory implements Factory {
    public final Factory<Context> contextProvider;
    public final Factory<PriceErrorLocator.Type> typeProvider;

    public PriceErrorLocatorFactory(Factory<Context> provider2, Factory<PriceErrorLocator.Type> provider22) {
        this.contextProvider = provider2;
        this.typeProvider = provider22;
    }

    @Override
    public final Object get() {
        // Both providers are queried on each call, so no instance is shared between callers.
        Context context = contextProvider.get();
        PriceErrorLocator.Type type = typeProvider.get();
        return new PriceErrorLocator(context, type);
    }
}
