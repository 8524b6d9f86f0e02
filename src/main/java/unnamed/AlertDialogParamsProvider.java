package unnamed;

import android.content.res.Resources;
import javax.inject.Provider;

/**
 * The provider TariffsFeedinFragment builds with (resources provider, 10) and reads as its
 * AlertDialogParamsFactory: kind 10 builds that factory from the provider's Resources (its one
 * constructor). A new factory is built on every get(); the fragment scopes it with DoubleCheck.
 */
public final class AlertDialogParamsProvider implements Provider<AlertDialogParamsFactory> {
    public final int kind;
    public final Provider provider;

    public AlertDialogParamsProvider(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final AlertDialogParamsFactory get() {
        switch (this.kind) {
            case 10:
                Resources resources = (Resources) this.provider.get();
                return new AlertDialogParamsFactory(resources);
            default:
                throw new AssertionError(this.kind);
        }
    }
}
