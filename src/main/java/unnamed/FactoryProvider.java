/*
 * Dagger factory that builds a new object on each get from its three held providers. Variant 0
 * yields an EnvironmentSelectionPresenter, and any other value yields a
 * WarningSmartNoteNotification.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FactoryProvider implements Factory {
    public final int variant;
    public final Factory providerB;
    public final Factory providerC;
    public final Factory providerD;

    /**
     * The variant comes last among the arguments but decides what get builds, and the providers
     * must have the types cast to in that variant's branch.
     */
    public FactoryProvider(Factory provider2, Factory provider22, Factory provider23, int variant) {
        this.variant = variant;
        this.providerB = provider2;
        this.providerC = provider22;
        this.providerD = provider23;
    }

    @Override
    public final Object get() {
        int n = this.variant;
        Provider provider3 = this.providerD;
        Provider provider32 = this.providerC;
        Factory provider2 = this.providerB;
        switch (n) {
            case 0: {
                // The first provider is read through its instance field rather than through get.
                return new EnvironmentSelectionPresenter((ItemSink) ((InstanceFactory) provider2).instance, (HostResolver) provider32.get(), (EnvironmentHolder) ((DependencyProvider4) provider3).get());
            }
            default: {
                // A new NotificationIconMapper is created on each call rather than taken from a
                // provider.
                return new WarningSmartNoteNotification((Context) ((ApplicationComponent.ContextProvider) provider2).get(), (NotificationManagerCompat) provider32.get(), new NotificationIconMapper(), (Navigator) provider3.get());
            }
        }
    }
}
