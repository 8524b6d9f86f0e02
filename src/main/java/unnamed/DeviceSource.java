package unnamed;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from the application context, chosen by kind. Kind 0 is the
 * MonetizationFactory, kind 2 the StatusFormatter (over the context's resources), kind 10 the IAM
 * session store (the session kept in an AccountManager account whose type is the app's package
 * name) and kind 11 the AccountManager itself. Every get() builds a new object.
 */
public final class DeviceSource implements Factory {
    public final Factory provider;
    public final int kind;

    public DeviceSource(Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new MonetizationFactory((Context) this.provider.get());
            case 2:
                // EcoWattSignalsTodayFragment.kt: argument 4 of
                // DaggerEcoWattSignalsTodayScreenComponent_Factory, the presenter's StatusFormatter
                // (SwitchingSupplier's default, the first-commit builder of EcoWattSignalsTodayPresenter,
                // takes it from a DeviceSource)
                return new StatusFormatter(((Context) this.provider.get()).getResources());
            case 10: {
                Context context = (Context) this.provider.get();
                // The account type is the package name; an account stored without an e-mail claim
                // is named after the app's label.
                String accountType = context.getPackageName();
                String accountName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
                return new AndroidIamSessionStorage(AccountManager.get(context), accountType, accountName);
            }
            case 11:
                return AccountManager.get((Context) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
