package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.backend.zigbee.vitotrol.Vt300Backend;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

/**
 * Builds an app-wide object from one provider, chosen by kind. Kind 0 is the CTA manager's
 * CtaDismissalStore over the preferences. Kind 2 is the remote-config account id (a placeholder of
 * ProcessHandler). Kind 6 is ResourceStrings2 over the
 * application context; kind 14 is the Vt300Backend on the given scheduler. Every get() builds a new object.
 */
public final class ConnectionProvider implements Factory {
    public final Factory provider;
    public final int kind;

    public ConnectionProvider(Object module, Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    public ConnectionProvider(Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new CtaDismissalStore((FeatureFlagRepository) this.provider.get());
            case 2:
                // The remote-config account id: a fixed app value, not read from the context.
                return ProcessHandler.REMOTE_CONFIG_APP_ID_PLACEHOLDER;
            case 6:
                return new ResourceStrings2((Context) this.provider.get());
            case 14:
                return new Vt300Backend((Scheduler) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
