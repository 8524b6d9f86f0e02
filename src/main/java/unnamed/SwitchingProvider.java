/*
 * Dagger factory that builds one of three objects, chosen by kind, from three other factories.
 * Every get call queries the factories again and constructs a new object. Kind 0 builds a
 * PushErrorNotifier, kind 1 a LiveUpdateSocketFactory, and any other kind a
 * FirmwareUpdateManager2.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import com.zenbetor.platform.auth.session.Session;
import dagger.internal.Factory;

public final class SwitchingProvider implements Factory {
    public final int kind;
    public final Factory factory2;
    public final Factory factory1;
    public final Factory factory3;

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                // In the default branch, factory1 supplies the session resolver and factory2 the
                // auth manager.
                final ComponentSessionResolver firmwareSource = (ComponentSessionResolver)this.factory1.get();
                final AuthManager authManager = (AuthManager)this.factory2.get();
                // For this kind, factory3 must give a CrashSettingsContinuation, or the cast throws.
                final CrashSettingsContinuation crashSettingsContinuation = (CrashSettingsContinuation) this.factory3.get();
                return new FirmwareUpdateManager2(firmwareSource, authManager, crashSettingsContinuation);
            }
            case 1: {
                // For kind 1, the factories supply in order the API factory, the API module and
                // the session, and each cast throws if the type differs.
                final ZenbetorApiFactory zenbetorApiFactory = (ZenbetorApiFactory)this.factory1.get();
                final EverestApiModule everestApiModule = (EverestApiModule)this.factory2.get();
                final Session session = (Session)this.factory3.get();
                return new LiveUpdateSocketFactory(zenbetorApiFactory, everestApiModule, session);
            }
            case 0: {
                // Kind 0 casts factory2 and factory3 to the two provider types, so they must be
                // exactly those or a ClassCastException is thrown. The icon mapper is a new
                // instance on every call.
                final Context context = (Context)((ApplicationComponent.ContextProvider)this.factory2).get();
                final NotificationManagerCompat locationClient = (NotificationManagerCompat)this.factory1.get();
                final NotificationIconMapper handler = new NotificationIconMapper();
                final Navigator navigator = (Navigator)((ApplicationComponent.PreferencesProvider)this.factory3).get();
                return new PushErrorNotifier(context, locationClient, handler, navigator);
            }
        }
    }

    /**
     * General constructor. The kind chosen here decides what get builds and how each factory is
     * cast.
     */
    public SwitchingProvider(final Factory factory1, final Factory factory2, final Factory factory3, final int kind) {
        this.kind = kind;
        this.factory1 = factory1;
        this.factory2 = factory2;
        this.factory3 = factory3;
    }

    /**
     * Kind 0 constructor. It takes the two typed providers that the kind 0 branch casts to, with
     * factory2 first in the parameter list.
     */
    public SwitchingProvider (final ApplicationComponent.ContextProvider factory2, Factory factory1, ApplicationComponent.PreferencesProvider factory3) {
        this.kind = 0;
        this.factory2 = factory2;
        this.factory1 = factory1;
        this.factory3 = factory3;
    }


}
