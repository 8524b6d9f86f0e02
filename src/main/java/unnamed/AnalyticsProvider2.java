package unnamed;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from one provider, chosen by kind. Kind 1 is the consent config of the
 * app configuration (ProcessHandler). Kind 5 is the ShortcutPopupFactory
 * on the application context. Every get() builds a new object.
 */
public final class AnalyticsProvider2 implements Factory {
    public final Factory provider;
    public final int kind;

    public AnalyticsProvider2(Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return ((ProcessHandler) this.provider.get()).consentConfig;
            case 5:
                return new ShortcutPopupFactory((Context) this.provider.get());
            case 10:
                return new SessionHolder((FeatureFlagRepository) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
