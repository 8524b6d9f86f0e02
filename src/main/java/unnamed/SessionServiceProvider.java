/*
 * Gives Dagger a factory that takes one value from each of six wrapped providers and passes them
 * to a new IamAuthManager, each cast to the constructor's parameter type.
 */
package unnamed;

import android.accounts.AccountManager;

import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.platform.iam.IamClientCredentials;

import dagger.internal.Factory;

/**
 * Builds the IamAuthManager from the session store, the AppAuth manager, the IAM settings, the
 * client credentials, the account manager and the IAM backend. Every get() builds a new object.
 */
public final class SessionServiceProvider implements Factory {
    /**
     * Each provider is asked once per get(), and its value must match the cast used there; for
     * example, settingsProvider must yield a TimeProvider.
     */
    public final Factory sessionStoreProvider;
    public final Factory authServiceProvider;
    public final Factory settingsProvider;
    public final Factory credentialsProvider;
    public final Factory accountManagerProvider;
    public final Factory backendProvider;
    public final int kind;

    public SessionServiceProvider(Factory sessionStoreProvider, Factory authServiceProvider, Factory settingsProvider,
            Factory credentialsProvider, Factory accountManagerProvider, Factory backendProvider, int kind) {
        this.kind = kind;
        this.sessionStoreProvider = sessionStoreProvider;
        this.authServiceProvider = authServiceProvider;
        this.settingsProvider = settingsProvider;
        this.credentialsProvider = credentialsProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are called in field order;
        // a provider yielding the wrong type throws ClassCastException before any later provider
        // is called.
        return new IamAuthManager((SessionProvider) this.sessionStoreProvider.get(),
                (AppAuthManager) this.authServiceProvider.get(), (TimeProvider) this.settingsProvider.get(),
                (IamClientCredentials) this.credentialsProvider.get(), (AccountManager) this.accountManagerProvider.get(),
                (IamBackend) this.backendProvider.get());
    }
}
